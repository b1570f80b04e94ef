/*
 * Click handler that closes the UserUpInfo activity, returning to whatever screen started it.
 */
package com.alvanor.administrator.app;

import android.view.View;

class FinishClickListener implements View.OnClickListener {

    final UserUpInfo outer;

    FinishClickListener(UserUpInfo userUpInfo) {
        outer = userUpInfo;
    }

    @Override
    public void onClick(View v) {
        // 回退
        outer.finish();
    }
}

/*
 * Click handler that finishes the Sign activity and closes the sign screen.
 */
package com.alvanor.administrator.app;

import android.view.View;

class SignFinishListener implements View.OnClickListener {
    final Sign sign;

    SignFinishListener(Sign sign) {
        super();
        this.sign = sign;
    }

    @Override
    public void onClick(View v) {
        sign.finish();
    }
}

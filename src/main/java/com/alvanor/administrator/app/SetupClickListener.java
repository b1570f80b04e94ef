/*
 * Click handler that opens the setup activity from the profile fragment, using the host activity
 * as the context with no extra flags.
 */
package com.alvanor.administrator.app;

import android.content.Intent;
import android.view.View;

class SetupClickListener implements View.OnClickListener {

    final MyProfileFragment outer;

    SetupClickListener(MyProfileFragment myProfileFragment) {
        outer = myProfileFragment;
    }

    @Override
    public void onClick(View v) {
            Intent intent2 = new Intent();
   intent2.setClass(outer.getActivity(), setup.class); // 转到设置
   outer.startActivity(intent2);

    }
}

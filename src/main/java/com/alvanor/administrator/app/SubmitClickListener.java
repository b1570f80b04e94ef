/*
 * Save button handler: it sends UserUpInfo's form, then disables the button and posts a task that
 * re-enables it after two seconds, blocking repeated submissions.
 */
package com.alvanor.administrator.app;

import android.view.View;

class SubmitClickListener implements View.OnClickListener {

    final UserUpInfo outer;

    SubmitClickListener(UserUpInfo userUpInfo) {
        outer = userUpInfo;
    }

    @Override
    public void onClick(View v) {

        outer.saveUserInfo();
        outer.createButton.setClickable(false);//设置按钮不可点击
        v.postDelayed(new ResetClickableRunnable(this), 2000L);//两秒钟后重新启用按钮
    }
}

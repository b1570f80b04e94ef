/*
 * Click handler that leaves Action_web for FragmentMainActivity; NEW_TASK together with CLEAR_TASK
 * ends the current task, so the main screen starts as the new task's only activity.
 */
package com.alvanor.administrator.app;

import android.content.Intent;
import android.view.View;

class ActionWebToMainListener implements View.OnClickListener {

    final Action_web outer;

    ActionWebToMainListener(Action_web action_web) {
        outer = action_web;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.setClass(outer.getApplicationContext(), FragmentMainActivity.class);
        outer.startActivity(intent);
    }
}

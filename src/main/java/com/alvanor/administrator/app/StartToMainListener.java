/*
 * Dialog button handler on Start that opens FragmentMainActivity; NEW_TASK with CLEAR_TASK
 * replaces the whole current task, so Start is not left on the back stack.
 */
package com.alvanor.administrator.app;

import android.content.DialogInterface;
import android.content.Intent;

class StartToMainListener implements DialogInterface.OnClickListener {

    final Start outer;

    StartToMainListener(Start start) {
        outer = start;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.setClass(outer.getApplicationContext(), FragmentMainActivity.class);
        outer.startActivity(intent);
    }
}

/*
 * Dialog button handler on the Start screen that begins the update download by calling Start's
 * downloadUpdate.
 */
package com.alvanor.administrator.app;

import android.content.DialogInterface;

class StartDialogListener implements DialogInterface.OnClickListener {

    final Start outer;

    StartDialogListener(Start start) {
        outer = start;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        outer.downloadUpdate();
    }
}

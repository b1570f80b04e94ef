/*
 * Dialog button listener that starts setup's downloadUpdate when clicked.
 */
package com.alvanor.administrator.app;

import android.content.DialogInterface;

class UpdatePositiveListener implements DialogInterface.OnClickListener {
    final setup activity;

    UpdatePositiveListener(setup activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        this.activity.downloadUpdate();
    }
}

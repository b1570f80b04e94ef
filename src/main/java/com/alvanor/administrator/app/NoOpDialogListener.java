/*
 * Dialog button listener for setup with an empty body; a button given it just closes the dialog
 * with no further action.
 */
package com.alvanor.administrator.app;

import android.content.DialogInterface;

class NoOpDialogListener implements DialogInterface.OnClickListener {
    final setup activity;

    NoOpDialogListener(setup activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
    }
}

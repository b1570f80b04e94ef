/*
 * A Runnable that closes the Start screen's progress dialog, reached through the
 * StartErrorListener it holds. The null check covers a dialog that was never created.
 */
package com.alvanor.administrator.app;

class StartDismissDialogTask implements Runnable {

    final StartErrorListener outer;

    StartDismissDialogTask(StartErrorListener startErrorListener) {
        outer = startErrorListener;
    }

    @Override
    public void run() {
        if (outer.start.progressDialog != null) {
            outer.start.progressDialog.dismiss();
        }
    }
}

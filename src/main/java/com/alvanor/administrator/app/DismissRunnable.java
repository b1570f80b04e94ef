/*
 * Dismisses setup's progress dialog, reaching the activity through the DismissDelayedListener that
 * scheduled this runnable after a request error.
 */
package com.alvanor.administrator.app;

class DismissRunnable implements Runnable {
    final DismissDelayedListener owner;

    DismissRunnable(DismissDelayedListener dismissDelayedListener) {
        this.owner = dismissDelayedListener;
    }

    @Override
    public void run() {
        this.owner.activity.progressDialog.dismiss();
    }
}

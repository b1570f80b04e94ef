/*
 * Closes UserUpInfo's loading dialog, reaching it through the SchoolListErrorListener that posts
 * this runnable with a delay.
 */
package com.alvanor.administrator.app;

class SchoolListDismissRunnable implements Runnable {

    final SchoolListErrorListener owner;

    SchoolListDismissRunnable(SchoolListErrorListener retryErrorListener) {
        owner = retryErrorListener;
    }

    @Override
    public void run() {
        owner.outer.loadingDialog.dismiss();
    }
}

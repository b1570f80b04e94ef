/*
 * Dismisses the fragment's loading dialog when posted by ClassErrorListener; it reads
 * classFragment, so it only suits a listener built for the fragment.
 */
package com.alvanor.administrator.app;

class ClassErrorRunnable implements Runnable {
    final ClassErrorListener listener;

    ClassErrorRunnable(ClassErrorListener classErrorListener) {
        this.listener = classErrorListener;
    }

    public void run() {
        this.listener.classFragment.loadingDialog.dismiss();
    }
}

package com.alvanor.administrator.app;

class RetryRunnable implements Runnable {

    final RetryErrorListener owner;

    RetryRunnable(RetryErrorListener retryErrorListener) {
        owner = retryErrorListener;
    }

    @Override
    public void run() {
        owner.outer.loadingDialog.dismiss();
    }
}

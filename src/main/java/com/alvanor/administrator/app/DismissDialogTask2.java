package com.alvanor.administrator.app;

class DismissDialogTask2 implements Runnable {

    final StartErrorListener outer;

    DismissDialogTask2(StartErrorListener startErrorListener) {
        outer = startErrorListener;
    }

    @Override
    public void run() {
        if (outer.start.progressDialog != null) {
            outer.start.progressDialog.dismiss();
        }
    }
}

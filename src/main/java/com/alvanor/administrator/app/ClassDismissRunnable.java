/*
 * Closes the loading dialog of the activity reached through the stored ClassErrorListener whenever
 * the runnable is run.
 */
package com.alvanor.administrator.app;

class ClassDismissRunnable implements Runnable {   //调用dialog关闭
	final ClassErrorListener errorListener;

	ClassDismissRunnable(ClassErrorListener errorListener) {
		this.errorListener = errorListener;
	}

	@Override
	public void run() {
		errorListener.activity.loadingDialog.dismiss();

	}
}

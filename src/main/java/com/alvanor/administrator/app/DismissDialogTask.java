/*
 * Runnable that closes the fragment's loading dialog; MainErrorListener posts it three seconds
 * after the shop request fails.
 */
package com.alvanor.administrator.app;

class DismissDialogTask implements Runnable {
	final MainErrorListener errorListener;

	DismissDialogTask(MainErrorListener errorListener) {
		this.errorListener = errorListener;
	}

	@Override
	public void run() {
		errorListener.fragment.loadingDialog.dismiss();
	}
}

/*
 * Closes ProductShop's loading dialog, reached through the ShopDelayedErrorListener that scheduled
 * it.
 */
package com.alvanor.administrator.app;

class ShopDismissRunnable implements Runnable {
	final ShopDelayedErrorListener errorListener;

	ShopDismissRunnable(ShopDelayedErrorListener errorListener) {
		this.errorListener = errorListener;
	}

	@Override
	public void run() {
		errorListener.activity.loadingDialog.dismiss();   //过去10秒后dialog取消

	}
}

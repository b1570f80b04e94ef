/*
 * Runnable that closes the fragment's loading dialog; parseShops posts it ten seconds after shop
 * data arrives.
 */
package com.alvanor.administrator.app;

class DismissProgressTask implements Runnable {
	final MainFragment fragment;

	DismissProgressTask(MainFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void run() {
		fragment.loadingDialog.dismiss();
	}
}

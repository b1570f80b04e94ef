/*
 * When run, closes the loading dialog of the activity that the given ShopListWebViewClient holds.
 */
package com.alvanor.administrator.app;

class ShopListDismissRunnable implements Runnable {
    final ShopListWebViewClient owner;

    ShopListDismissRunnable(ShopListWebViewClient shopListWebViewClient) {
        this.owner = shopListWebViewClient;
    }

    @Override
    public void run() {
        this.owner.activity.loadingDialog.dismiss();
    }
}

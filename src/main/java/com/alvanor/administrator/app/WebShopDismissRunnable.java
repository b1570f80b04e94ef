/*
 * A Runnable that closes the loading dialog of the activity held by the ShopWebViewClient it was
 * built with.
 */
package com.alvanor.administrator.app;

class WebShopDismissRunnable implements Runnable {
    final ShopWebViewClient owner;

    WebShopDismissRunnable(ShopWebViewClient shopWebViewClient) {
        this.owner = shopWebViewClient;
    }

    @Override
    public void run() {
        this.owner.activity.loadingDialog.dismiss();
    }
}

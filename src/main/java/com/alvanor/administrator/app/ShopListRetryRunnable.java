package com.alvanor.administrator.app;

class ShopListRetryRunnable implements Runnable {
    final ShopListWebViewClient owner;

    ShopListRetryRunnable(ShopListWebViewClient shopListWebViewClient) {
        this.owner = shopListWebViewClient;
    }

    @Override
    public void run() {
        this.owner.activity.loadingDialog.dismiss();
    }
}

package com.alvanor.administrator.app;

class ShopRetryRunnable implements Runnable {
    final ShopWebViewClient owner;

    ShopRetryRunnable(ShopWebViewClient shopWebViewClient) {
        this.owner = shopWebViewClient;
    }

    @Override
    public void run() {
        this.owner.activity.loadingDialog.dismiss();
    }
}

/*
 * Back button handler that finishes the shop product activity, returning to the screen below it.
 */
package com.alvanor.administrator.app;

import android.view.View;

/**
 * Activity back listener
 */
class ShopFinishListener implements View.OnClickListener {
    final Shop_ProductShop shop;

    ShopFinishListener(Shop_ProductShop shop) {
        super();
        this.shop = shop;
    }

    @Override
    public void onClick(View v) {
        shop.finish();
    }
}

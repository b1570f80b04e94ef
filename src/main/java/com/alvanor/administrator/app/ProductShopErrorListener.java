package com.alvanor.administrator.app;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ProductShopErrorListener implements Response.ErrorListener {
    final Shop_ProductShop shop;

    ProductShopErrorListener(Shop_ProductShop shop) {
        super();
        this.shop = shop;
    }

    /**
     * Closes the loading dialog when the shop product request fails.
     */
    @Override
    public void onErrorResponse(VolleyError error) {
        this.shop.loadingDialog.dismiss();
    }
}

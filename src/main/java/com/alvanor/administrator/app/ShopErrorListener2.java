package com.alvanor.administrator.app;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ShopErrorListener2 implements Response.ErrorListener {
    final ShopClass shopClass;

    ShopErrorListener2(ShopClass shopClass) {
        super();
        this.shopClass = shopClass;
    }

    /**
     * Closes the loading dialog when the shop list request fails.
     */
    @Override
    public void onErrorResponse(VolleyError error) {
        this.shopClass.loadingDialog.dismiss();
    }
}

/*
 * Error side of ShopClass's shop list request: only the loading dialog is closed, so the list
 * stays empty and no retry is offered.
 */
package com.alvanor.administrator.app;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ShopClassErrorListener implements Response.ErrorListener {
    final ShopClass shopClass;

    ShopClassErrorListener(ShopClass shopClass) {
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

/*
 * Error listener for ProductShop requests whose handler takes no action on a failure.
 */
package com.alvanor.administrator.app;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ShopErrorListener implements Response.ErrorListener {
	final ProductShop activity;

	ShopErrorListener(ProductShop activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
	}
}

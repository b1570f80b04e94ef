package com.alvanor.administrator.app;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class SecondShopErrorListener implements Response.ErrorListener {
	final S_ProductShop activity;

	SecondShopErrorListener(S_ProductShop activity) {
		this.activity = activity;
	}

	/**
	 * A failure closes the loading dialog; the list stays as it was.
	 */
	@Override
	public void onErrorResponse(VolleyError error) {
		activity.loadingDialog.dismiss();
	}
}

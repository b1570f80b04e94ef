package com.alvanor.administrator.app;

class SecondShopErrorListener implements com.android.volley.Response.ErrorListener {
	final S_ProductShop activity;

	SecondShopErrorListener(S_ProductShop activity) {
		this.activity = activity;
	}

	/**
	 * A failure here changes nothing on screen.
	 */
	@Override
	public void onErrorResponse(com.android.volley.VolleyError error) {
	}
}

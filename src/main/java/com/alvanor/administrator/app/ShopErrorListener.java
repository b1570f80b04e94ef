package com.alvanor.administrator.app;

class ShopErrorListener implements com.android.volley.Response.ErrorListener {
	final ProductShop activity;

	ShopErrorListener(ProductShop activity) {
		this.activity = activity;
	}

	/**
	 * A failure here changes nothing on screen.
	 */
	@Override
	public void onErrorResponse(com.android.volley.VolleyError error) {
	}
}

package com.alvanor.administrator.app;

class SecondShopErrorListener implements com.android.volley.Response.ErrorListener {
	final S_ProductShop activity;

	SecondShopErrorListener(S_ProductShop activity) {
		this.activity = activity;
	}

	/**
	 * A failure closes the loading dialog; the list stays as it was.
	 */
	@Override
	public void onErrorResponse(com.android.volley.VolleyError error) {
		activity.loadingDialog.dismiss();
	}
}

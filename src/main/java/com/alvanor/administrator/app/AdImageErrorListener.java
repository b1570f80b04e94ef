package com.alvanor.administrator.app;

class AdImageErrorListener implements com.android.volley.Response.ErrorListener {

	final AdResponseListener adListener;

	AdImageErrorListener(AdResponseListener listener) {
		this.adListener = listener;
	}

	@Override
	public void onErrorResponse(com.android.volley.VolleyError error) {
		adListener.fragment.adImageTwo.setImageResource(R.drawable.ad_loading);
	}
}

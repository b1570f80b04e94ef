package com.alvanor.administrator.app;

class IgnoreErrorListener implements com.android.volley.Response.ErrorListener {

	final MainFragment fragment;

	IgnoreErrorListener(MainFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onErrorResponse(com.android.volley.VolleyError error) {
		// Ignored
	}
}

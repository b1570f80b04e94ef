package com.alvanor.administrator.app;

class SchoolErrorListener implements com.android.volley.Response.ErrorListener {
	final SchoolSelectListener selectListener;

	SchoolErrorListener(SchoolSelectListener selectListener) {
		this.selectListener = selectListener;
	}

	/**
	 * A failure here changes nothing on screen, and the list keeps its previous contents.
	 */
	@Override
	public void onErrorResponse(com.android.volley.VolleyError error) {

	}
}

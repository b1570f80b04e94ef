package com.alvanor.administrator.app;

class MainErrorListener implements com.android.volley.Response.ErrorListener {
	final MainFragment fragment;

	MainErrorListener(MainFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onErrorResponse(com.android.volley.VolleyError err) {
		fragment.getView().postDelayed(new DismissDialogTask(this), 3000);
	}
}

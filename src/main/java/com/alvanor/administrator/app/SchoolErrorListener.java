/*
 * Error listener for the product request started by SchoolSelectListener; its handler takes no
 * action, leaving views and dialogs as they are.
 */
package com.alvanor.administrator.app;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class SchoolErrorListener implements Response.ErrorListener {
	final SchoolSelectListener selectListener;

	SchoolErrorListener(SchoolSelectListener selectListener) {
		this.selectListener = selectListener;
	}

	@Override
	public void onErrorResponse(VolleyError error) {

	}
}

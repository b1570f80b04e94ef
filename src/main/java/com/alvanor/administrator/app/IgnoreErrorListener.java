/*
 * Error listener for the ad request that drops every failure, so a failed ad shows no message and
 * leaves the ad image as laid out.
 */
package com.alvanor.administrator.app;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class IgnoreErrorListener implements Response.ErrorListener {

	final MainFragment fragment;

	IgnoreErrorListener(MainFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		// Ignored
	}
}

package com.alvanor.administrator.app;

import java.io.UnsupportedEncodingException;

import org.json.JSONObject;

class ShopJsonRequest extends com.android.volley.toolbox.JsonObjectRequest {
	final MainFragment fragment;

	ShopJsonRequest(MainFragment fragment,
			String url,
			JSONObject jsonRequest,
			com.android.volley.Response.Listener listener,
			com.android.volley.Response.ErrorListener errorListener) {

		super(url, jsonRequest, listener, errorListener);
		this.fragment = fragment;
	}

	@Override
	protected com.android.volley.Response parseNetworkResponse(com.android.volley.NetworkResponse response) {
		com.android.volley.Response result;

		try {
			result = com.android.volley.Response.success(new JSONObject(new String(response.data, "UTF-8")),
					com.android.volley.toolbox.HttpHeaderParser.parseCacheHeaders(response));
		} catch (UnsupportedEncodingException e) {
			result = com.android.volley.Response.error(new com.android.volley.ParseError(e)); 
		} catch (Exception e) {
			result = com.android.volley.Response.error(new com.android.volley.ParseError(e)); 
		}

		return result;
	}
}

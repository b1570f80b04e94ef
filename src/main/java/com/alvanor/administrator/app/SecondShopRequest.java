package com.alvanor.administrator.app;

import java.io.UnsupportedEncodingException;

import org.json.JSONObject;

/**
 * Same body handling as the other JSON requests.
 */
class SecondShopRequest extends com.android.volley.toolbox.JsonObjectRequest {
	final S_ProductShop activity;

	SecondShopRequest(S_ProductShop activity, String url, JSONObject jsonRequest, com.android.volley.Response.Listener<JSONObject> listener, com.android.volley.Response.ErrorListener errorListener) {
		super(url, jsonRequest, listener, errorListener);
		this.activity = activity;
	}

	@Override
	protected com.android.volley.Response parseNetworkResponse(com.android.volley.NetworkResponse response) {
		com.android.volley.Response result;

		try {
			String jsonString =
					new String(response.data, "UTF-8");
			result = com.android.volley.Response.success(new JSONObject(jsonString),
					com.android.volley.toolbox.HttpHeaderParser.parseCacheHeaders(response));
		} catch (UnsupportedEncodingException e) {
			result = com.android.volley.Response.error(new com.android.volley.ParseError(e));
		} catch (Exception je) {
			result = com.android.volley.Response.error(new com.android.volley.ParseError(je));
		}
		return result;
	}
}

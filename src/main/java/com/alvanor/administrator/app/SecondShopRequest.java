package com.alvanor.administrator.app;

import java.io.UnsupportedEncodingException;

import org.json.JSONObject;

/**
 * Same body handling as the other JSON requests.
 */
class SecondShopRequest extends com.a.a.a.v {
	final S_ProductShop activity;

	SecondShopRequest(S_ProductShop activity, String url, JSONObject jsonRequest, com.a.a.v<JSONObject> listener, com.a.a.u errorListener) {
		super(url, jsonRequest, listener, errorListener);
		this.activity = activity;
	}

	@Override
	protected com.a.a.t a(com.a.a.m response) {
		com.a.a.t result;

		try {
			String jsonString =
					new String(response.b, "UTF-8");
			result = com.a.a.t.a(new JSONObject(jsonString),
					com.a.a.a.h.a(response));
		} catch (UnsupportedEncodingException e) {
			result = com.a.a.t.a(new com.a.a.o(e));
		} catch (Exception je) {
			result = com.a.a.t.a(new com.a.a.o(je));
		}
		return result;
	}
}

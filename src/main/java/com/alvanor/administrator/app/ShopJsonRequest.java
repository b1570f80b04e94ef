package com.alvanor.administrator.app;

import java.io.UnsupportedEncodingException;

import org.json.JSONObject;

class ShopJsonRequest extends com.a.a.a.v {
	final MainFragment fragment;

	ShopJsonRequest(MainFragment fragment,
			String url,
			JSONObject jsonRequest,
			com.a.a.v listener,
			com.a.a.u errorListener) {

		super(url, jsonRequest, listener, errorListener);
		this.fragment = fragment;
	}

	@Override
	protected com.a.a.t a(com.a.a.m response) {
		com.a.a.t result;

		try {
			result = com.a.a.t.a(new JSONObject(new String(response.b, "UTF-8")),
					com.a.a.a.h.a(response));
		} catch (UnsupportedEncodingException e) {
			result = com.a.a.t.a(new com.a.a.o(e)); 
		} catch (Exception e) {
			result = com.a.a.t.a(new com.a.a.o(e)); 
		}

		return result;
	}
}

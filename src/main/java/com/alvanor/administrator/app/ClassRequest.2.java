package com.alvanor.administrator.app;

import java.io.UnsupportedEncodingException;

import org.json.JSONObject;

/**
 * Request whose response is read as a JSON object.
 */
class ClassRequest extends com.a.a.a.v {  //请求网络数据
	final ProductClass2 activity;

	ClassRequest(ProductClass2 activity, String url, JSONObject jsonRequest, com.a.a.v<JSONObject> listener, com.a.a.u errorListener) {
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
			// UTF-8 is a charset every Java runtime must support, so this branch is not expected
			// to run.
			result = com.a.a.t.a(new com.a.a.o(e));
		} catch (Exception je) {
			// Malformed JSON, or any other exception, becomes an error result instead of escaping
			// from the parse.
			result = com.a.a.t.a(new com.a.a.o(je));
		}

		return result;
	}
}

package com.alvanor.administrator.app;

import java.io.UnsupportedEncodingException;

import org.json.JSONObject;

/**
 * Request whose response is read as a JSON object.
 */
class ClassRequest extends com.android.volley.toolbox.JsonObjectRequest {  //请求网络数据
    final ClassFragment classFragment;
	final ProductClass2 activity;

    ClassRequest(ClassFragment classFragment, String url, JSONObject jsonObject, com.android.volley.Response.Listener listener, com.android.volley.Response.ErrorListener errorListener) {
        super(url, jsonObject, listener, errorListener);

        this.classFragment = classFragment;
        this.activity = null;
    }

	ClassRequest(ProductClass2 activity, String url, JSONObject jsonRequest, com.android.volley.Response.Listener<JSONObject> listener, com.android.volley.Response.ErrorListener errorListener) {
		super(url, jsonRequest, listener, errorListener);
		this.classFragment = null;
		this.activity = activity;
	}

    protected com.android.volley.Response parseNetworkResponse(com.android.volley.NetworkResponse response) {
        try {
            String str = new String(response.data, "UTF-8");
            com.android.volley.Response succ = com.android.volley.Response.success(new JSONObject(str), com.android.volley.toolbox.HttpHeaderParser.parseCacheHeaders(response));
            return succ;
        } catch (UnsupportedEncodingException e) {
			// UTF-8 is a charset every Java runtime must support, so this branch is not expected
			// to run.
            return com.android.volley.Response.error(new com.android.volley.ParseError(e));
        } catch (Exception e) {
			// Malformed JSON, or any other exception, becomes an error result instead of escaping
			// from the parse.
            return com.android.volley.Response.error(new com.android.volley.ParseError(e));
        }
    }
}

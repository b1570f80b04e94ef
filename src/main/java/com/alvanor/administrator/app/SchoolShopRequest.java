/*
 * JSON request for a school's products that decodes the response body as UTF-8 text and parses it
 * into a JSONObject.
 */
package com.alvanor.administrator.app;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonObjectRequest;

import java.io.UnsupportedEncodingException;

import org.json.JSONObject;

class SchoolShopRequest extends JsonObjectRequest {
	final SchoolSelectListener selectListener;

	SchoolShopRequest(SchoolSelectListener selectListener, String url, JSONObject jsonRequest, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
		super(url, jsonRequest, listener, errorListener);
		this.selectListener = selectListener;
	}

	@Override
	protected Response parseNetworkResponse(NetworkResponse response) {
		Response result;

		// Any failure, bad encoding or malformed JSON, becomes a ParseError that Volley passes to
		// the error listener instead of the success callback.
		try {
			String jsonString =
					new String(response.data, "UTF-8");
			// Cache headers from the response set how Volley may cache this result.
			result = Response.success(new JSONObject(jsonString),
					HttpHeaderParser.parseCacheHeaders(response));
		} catch (UnsupportedEncodingException e) {
			result = Response.error(new ParseError(e));
		} catch (Exception je) {
			result = Response.error(new ParseError(je));
		}

		return result;
	}
}

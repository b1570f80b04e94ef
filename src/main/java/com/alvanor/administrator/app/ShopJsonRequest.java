/*
 * JsonObjectRequest that always decodes the response body as UTF-8, whatever charset the headers
 * name, and then parses it as a JSON object.
 */
package com.alvanor.administrator.app;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonObjectRequest;

import java.io.UnsupportedEncodingException;

import org.json.JSONObject;

class ShopJsonRequest extends JsonObjectRequest {
	final MainFragment fragment;

	ShopJsonRequest(MainFragment fragment,
			String url,
			JSONObject jsonRequest,
			Response.Listener listener,
			Response.ErrorListener errorListener) {

		super(url, jsonRequest, listener, errorListener);
		this.fragment = fragment;
	}

	/**
	 * Any decoding or JSON error becomes a ParseError, which Volley hands to the error listener
	 * instead of the success listener.
	 */
	@Override
	protected Response parseNetworkResponse(NetworkResponse response) {
		Response result;

		try {
			result = Response.success(new JSONObject(new String(response.data, "UTF-8")),
					HttpHeaderParser.parseCacheHeaders(response));
		} catch (UnsupportedEncodingException e) {
			result = Response.error(new ParseError(e)); 
		} catch (Exception e) {
			result = Response.error(new ParseError(e)); 
		}

		return result;
	}
}

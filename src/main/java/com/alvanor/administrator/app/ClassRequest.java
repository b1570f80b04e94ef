/*
 * Volley request for class list JSON, shared by ClassFragment and ProductClass2. Only the owning
 * reference differs between the two constructors; the response is parsed the same way for both,
 * and failures reach the error listener as a ParseError.
 */
package com.alvanor.administrator.app;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonObjectRequest;

import java.io.UnsupportedEncodingException;

import org.json.JSONObject;

/**
 * Request whose response is read as a JSON object.
 */
class ClassRequest extends JsonObjectRequest {  //请求网络数据
    final ClassFragment classFragment;
	final ProductClass2 activity;

    ClassRequest(ClassFragment classFragment, String url, JSONObject jsonObject, Response.Listener listener, Response.ErrorListener errorListener) {
        // With a null body Volley's JsonObjectRequest issues a GET; ClassFragment passes null, so
        // its load is a GET.
        super(url, jsonObject, listener, errorListener);

        this.classFragment = classFragment;
        this.activity = null;
    }

	ClassRequest(ProductClass2 activity, String url, JSONObject jsonRequest, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
		super(url, jsonRequest, listener, errorListener);
		this.classFragment = null;
		this.activity = activity;
	}

    protected Response parseNetworkResponse(NetworkResponse response) {
        try {
            // The body is decoded as UTF-8 regardless of any charset header, and the response's
            // cache headers decide how Volley caches it.
            return Response.success(new JSONObject(new String(response.data, "UTF-8")), HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
			// UTF-8 is a charset every Java runtime must support, so this branch is not expected
			// to run.
            return Response.error(new ParseError(e));
        } catch (Exception e) {
			// Malformed JSON, or any other exception, becomes an error result instead of escaping
			// from the parse.
            return Response.error(new ParseError(e));
        }
    }
}

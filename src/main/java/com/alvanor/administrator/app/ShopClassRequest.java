/*
 * Volley JSON request for ShopClass. With a null body JsonObjectRequest sends a GET, and
 * parseNetworkResponse turns the raw bytes into either a JSONObject or a ParseError.
 */
package com.alvanor.administrator.app;

import java.io.UnsupportedEncodingException;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONObject;

/**
 * JSON request that always decodes the body as UTF-8, whatever charset the response headers give.
 */
class ShopClassRequest extends JsonObjectRequest {
    final ShopClass shopClass;

    ShopClassRequest(ShopClass shopClass, String baseUrl, JSONObject jsonObject,
                       Response.Listener<JSONObject> listener, final Response.ErrorListener errorListener) {
        // When jsonObject is not null this constructor sends a POST with it as the body; ShopClass
        // passes null, which gives a GET.
        super(baseUrl, jsonObject, listener, errorListener);
        this.shopClass = shopClass;
    }

    @Override
    protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        Response<JSONObject> parsed;

        try {
            // The response's cache headers decide how long Volley may serve this result from
            // cache.
            parsed = Response.success(new JSONObject(new String(response.data, "UTF-8")), HttpHeaderParser.parseCacheHeaders(response));
        }catch(UnsupportedEncodingException e){
            parsed = Response.error(new ParseError(e));
        }catch (Exception e) {
            // Malformed JSON also becomes a ParseError, so the error listener receives it and
            // nothing is thrown.
            parsed = Response.error(new ParseError(e));
        }

        // Volley hands a success result to the listener and an error result to the error listener.
        return parsed;
    }
}

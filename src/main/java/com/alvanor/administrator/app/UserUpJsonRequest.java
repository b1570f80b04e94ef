/*
 * JSON request for UserUpInfo that overrides response parsing: the raw body is decoded as UTF-8
 * whatever charset the response declares, then parsed into a JSONObject.
 */
package com.alvanor.administrator.app;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonObjectRequest;

import java.io.UnsupportedEncodingException;

import org.json.JSONObject;

class UserUpJsonRequest extends JsonObjectRequest {

    final UserUpInfo outer;

    UserUpJsonRequest(UserUpInfo userUpInfo, String url, JSONObject jsonRequest, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(url, jsonRequest, listener, errorListener);
        outer = userUpInfo;
    }

    @Override
    protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        try {
            String jsonString = new String(response.data, "UTF-8");
            JSONObject jsonResponse = new JSONObject(jsonString);                 //通过JSONObject构造函数将字符串转为Json对象
            // Cache headers are parsed from the response so Volley can cache the result like any
            // other response.
            return Response.success(jsonResponse, HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            return Response.error(new ParseError(e));
        } catch (Exception j) {
            return Response.error(new ParseError(j));
        }
    }
}

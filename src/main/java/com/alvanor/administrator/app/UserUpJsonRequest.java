package com.alvanor.administrator.app;

import java.io.UnsupportedEncodingException;

import org.json.JSONObject;

class UserUpJsonRequest extends com.android.volley.toolbox.JsonObjectRequest {

    final UserUpInfo outer;

    UserUpJsonRequest(UserUpInfo userUpInfo, String url, JSONObject jsonRequest, com.android.volley.Response.Listener<JSONObject> listener, com.android.volley.Response.ErrorListener errorListener) {
        super(url, jsonRequest, listener, errorListener);
        outer = userUpInfo;
    }

    @Override
    protected com.android.volley.Response<JSONObject> parseNetworkResponse(com.android.volley.NetworkResponse response) {
        try {
            String jsonString = new String(response.data, "UTF-8");
            JSONObject jsonResponse = new JSONObject(jsonString);                 //通过JSONObject构造函数将字符串转为Json对象
            return com.android.volley.Response.success(jsonResponse, com.android.volley.toolbox.HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            return com.android.volley.Response.error(new com.android.volley.ParseError(e));
        } catch (Exception j) {
            return com.android.volley.Response.error(new com.android.volley.ParseError(j));
        }
    }
}

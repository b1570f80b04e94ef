package com.alvanor.administrator.app;

import java.io.UnsupportedEncodingException;

import org.json.JSONObject;

class OrdersRequest extends com.android.volley.toolbox.JsonObjectRequest {
    final Orders_list ordersList;

    OrdersRequest(Orders_list ordersList, String url, JSONObject jsonObject, com.android.volley.Response.Listener listener, com.android.volley.Response.ErrorListener errorListener) {
        super(url, jsonObject, listener, errorListener);
        this.ordersList = ordersList;
    }

    protected com.android.volley.Response parseNetworkResponse(com.android.volley.NetworkResponse response) {
        try {
            String str = new String(response.data, "UTF-8");
            com.android.volley.Response succ = com.android.volley.Response.success(new JSONObject(str), com.android.volley.toolbox.HttpHeaderParser.parseCacheHeaders(response));
            return succ;
        } catch (UnsupportedEncodingException e) {
            return com.android.volley.Response.error(new com.android.volley.ParseError(e));
        } catch (Exception e) {
            return com.android.volley.Response.error(new com.android.volley.ParseError(e));
        }
    }
}

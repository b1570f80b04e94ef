package com.alvanor.administrator.app;

import java.io.UnsupportedEncodingException;

import org.json.JSONObject;

class OrdersRequest extends com.a.a.a.v {
    final Orders_list ordersList;

    OrdersRequest(Orders_list ordersList, String url, JSONObject jsonObject, com.a.a.v listener, com.a.a.u errorListener) {
        super(url, jsonObject, listener, errorListener);
        this.ordersList = ordersList;
    }

    protected com.a.a.t a(com.a.a.m response) {
        try {
            String str = new String(response.b, "UTF-8");
            com.a.a.t succ = com.a.a.t.a(new JSONObject(str), com.a.a.a.h.a(response));
            return succ;
        } catch (UnsupportedEncodingException e) {
            return com.a.a.t.a(new com.a.a.o(e));
        } catch (Exception e) {
            return com.a.a.t.a(new com.a.a.o(e));
        }
    }
}

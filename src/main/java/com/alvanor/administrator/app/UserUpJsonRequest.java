package com.alvanor.administrator.app;

import java.io.UnsupportedEncodingException;

import org.json.JSONObject;

class UserUpJsonRequest extends com.a.a.a.v {

    final UserUpInfo outer;

    UserUpJsonRequest(UserUpInfo userUpInfo, String url, JSONObject jsonRequest, com.a.a.v<JSONObject> listener, com.a.a.u errorListener) {
        super(url, jsonRequest, listener, errorListener);
        outer = userUpInfo;
    }

    @Override
    protected com.a.a.t<JSONObject> a(com.a.a.m response) {
        try {
            String jsonString = new String(response.b, "UTF-8");
            JSONObject jsonResponse = new JSONObject(jsonString);                 //通过JSONObject构造函数将字符串转为Json对象
            return com.a.a.t.a(jsonResponse, com.a.a.a.h.a(response));
        } catch (UnsupportedEncodingException e) {
            return com.a.a.t.a(new com.a.a.o(e));
        } catch (Exception j) {
            return com.a.a.t.a(new com.a.a.o(j));
        }
    }
}

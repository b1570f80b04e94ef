package com.alvanor.administrator.app;

import java.util.HashMap;
import java.util.Map;

class UsernameRequest extends com.android.volley.toolbox.StringRequest {
    final password activity;

    UsernameRequest(password activity, int i, String str, com.android.volley.Response.Listener listener, com.android.volley.Response.ErrorListener errorListener) {
        super(i, str, listener, errorListener);
        this.activity = activity;
    }

    @Override
    protected Map getParams() {
        Map hashMap = new HashMap();
        hashMap.put("username", this.activity.loginIdInput.getText().toString());
        return hashMap;
    }
}

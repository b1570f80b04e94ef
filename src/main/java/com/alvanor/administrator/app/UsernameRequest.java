package com.alvanor.administrator.app;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class UsernameRequest extends StringRequest {
    final password activity;

    UsernameRequest(password activity, int i, String str, Response.Listener listener, Response.ErrorListener errorListener) {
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

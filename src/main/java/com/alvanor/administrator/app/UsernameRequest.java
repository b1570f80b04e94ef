/*
 * Volley string request for the password screen that sends loginIdInput's text as the username
 * form field. Volley calls getParams when it builds a POST or PUT body, so the field is read at
 * send time, not when the request is created.
 */
package com.alvanor.administrator.app;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class UsernameRequest extends StringRequest {
    final password activity;

    UsernameRequest(password activity, int method, String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    protected Map getParams() {
        Map params = new HashMap();
        params.put("username", this.activity.loginIdInput.getText().toString());
        return params;
    }
}

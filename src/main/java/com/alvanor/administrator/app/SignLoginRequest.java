/*
 * Login form request. Volley calls getParams when it builds a POST or PUT body and sends the
 * userIdText and passwordText fields of Sign as username and userpassword.
 */
package com.alvanor.administrator.app;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class SignLoginRequest extends StringRequest {
    final Sign sign;

    SignLoginRequest(Sign sign, int method, String url,
                              Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.sign = sign;
    }


    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<String, String>();
        // The values are read when Volley builds the body, not when the request is made, so later
        // changes to these fields are sent.
        params.put("username", sign.userIdText);
        params.put("userpassword", sign.passwordText);

        return params;
    }
}

/*
 * Login request whose form fields are read from the Login screen's inputs when Volley builds the
 * body, not when the request is created.
 */
package com.alvanor.administrator.app;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class LoginRequest extends StringRequest {
    final Login login;

    LoginRequest(Login login, int method, String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.login = login;
    }

    /**
     * Volley sends these username and userpassword fields only for methods that carry a body, such
     * as POST.
     */
    protected Map getParams() {
        Map params = new HashMap();
        params.put("username", this.login.accountInput.getText().toString());
        params.put("userpassword", this.login.passwordInput.getText().toString());
        return params;
    }
}

package com.alvanor.administrator.app;

import java.util.HashMap;
import java.util.Map;

class LoginRequest extends com.a.a.a.y {
    final Login login;

    LoginRequest(Login login, int method, String url, com.a.a.v listener, com.a.a.u errorListener) {
        super(method, url, listener, errorListener);
        this.login = login;
    }

    protected Map l() {
        Map params = new HashMap();
        params.put("username", this.login.accountInput.getText().toString());
        params.put("userpassword", this.login.passwordInput.getText().toString());
        return params;
    }
}

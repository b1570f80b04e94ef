package com.alvanor.administrator.app;

class LoginErrorListener implements com.android.volley.Response.ErrorListener {
    final Login login;

    LoginErrorListener(Login login) {
        this.login = login;
    }

    public void onErrorResponse(com.android.volley.VolleyError error) {
    }
}

/*
 * Failure callback for the login request; it does nothing, so the screen's message stays as it
 * was.
 */
package com.alvanor.administrator.app;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class LoginErrorListener implements Response.ErrorListener {
    final Login login;

    LoginErrorListener(Login login) {
        this.login = login;
    }

    public void onErrorResponse(VolleyError error) {
    }
}

/*
 * Error listener for the login request; a failure is ignored, so infoView keeps its previous text
 * and nothing navigates.
 */
package com.alvanor.administrator.app;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class SignLoginErrorListener implements Response.ErrorListener {
    final Sign sign;

    SignLoginErrorListener(Sign sign) {
        super();
        this.sign = sign;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }
}

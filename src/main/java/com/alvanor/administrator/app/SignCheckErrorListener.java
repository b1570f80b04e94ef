/*
 * Error listener for the account check; a failed request does nothing, so no message appears and
 * login does not start.
 */
package com.alvanor.administrator.app;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class SignCheckErrorListener implements Response.ErrorListener {
    final Sign sign;

    SignCheckErrorListener(Sign sign) {
        super();
        this.sign = sign;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }
}

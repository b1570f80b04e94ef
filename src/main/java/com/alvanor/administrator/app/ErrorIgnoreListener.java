/*
 * Volley error listener for the password screen with an empty body: a failed username lookup
 * leaves the screen unchanged and shows no message.
 */
package com.alvanor.administrator.app;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ErrorIgnoreListener implements Response.ErrorListener {
    final password activity;

    ErrorIgnoreListener(password activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }
}

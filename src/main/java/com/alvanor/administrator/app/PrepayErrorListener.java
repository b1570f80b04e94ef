/*
 * Failure callback for the prepay request; it only logs, so no payment starts and the user sees
 * nothing.
 */
package com.alvanor.administrator.app;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class PrepayErrorListener implements Response.ErrorListener {
    final PayActivity payActivity;

    PrepayErrorListener(PayActivity payActivity) {
        this.payActivity = payActivity;
    }

    public void onErrorResponse(VolleyError error) {
        Log.e("AB", "AB:error" + error);
    }
}

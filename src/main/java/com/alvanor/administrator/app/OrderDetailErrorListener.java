/*
 * Failure callback for the order detail upload; it only logs the error and tells the user nothing.
 */
package com.alvanor.administrator.app;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class OrderDetailErrorListener implements Response.ErrorListener {
    final PayActivity payActivity;

    OrderDetailErrorListener(PayActivity payActivity) {
        this.payActivity = payActivity;
    }

    public void onErrorResponse(VolleyError error) {
        Log.e("volley_UpGoBuyAB", "AB:error" + error);
    }
}

package com.alvanor.administrator.app;

import android.util.Log;

class OrderDetailErrorListener implements com.android.volley.Response.ErrorListener {
    final PayActivity payActivity;

    OrderDetailErrorListener(PayActivity payActivity) {
        this.payActivity = payActivity;
    }

    public void onErrorResponse(com.android.volley.VolleyError error) {
        Log.e("volley_UpGoBuyAB", "AB:error" + error);
    }
}

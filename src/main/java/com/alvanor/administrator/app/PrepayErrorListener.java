package com.alvanor.administrator.app;

import android.util.Log;

class PrepayErrorListener implements com.android.volley.Response.ErrorListener {
    final PayActivity payActivity;

    PrepayErrorListener(PayActivity payActivity) {
        this.payActivity = payActivity;
    }

    public void onErrorResponse(com.android.volley.VolleyError error) {
        Log.e("AB", "AB:error" + error);
    }
}

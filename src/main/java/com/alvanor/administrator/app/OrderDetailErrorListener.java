package com.alvanor.administrator.app;

import android.util.Log;

class OrderDetailErrorListener implements com.a.a.u {
    final PayActivity payActivity;

    OrderDetailErrorListener(PayActivity payActivity) {
        this.payActivity = payActivity;
    }

    public void a(com.a.a.aa error) {
        Log.e("volley_UpGoBuyAB", "AB:error" + error);
    }
}

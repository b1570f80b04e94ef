package com.alvanor.administrator.app;

import android.util.Log;

class PrepayErrorListener implements com.a.a.u {
    final PayActivity payActivity;

    PrepayErrorListener(PayActivity payActivity) {
        this.payActivity = payActivity;
    }

    public void a(com.a.a.aa error) {
        Log.e("AB", "AB:error" + error);
    }
}

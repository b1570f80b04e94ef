package com.alvanor.administrator.app;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

class PrepayRequest extends com.a.a.a.y {
    final PayActivity payActivity;

    PrepayRequest(PayActivity payActivity, int method, String url, com.a.a.v listener, com.a.a.u errorListener) {
        super(method, url, listener, errorListener);
        this.payActivity = payActivity;
    }

    protected Map l() {
        HashMap params = new HashMap();
        Log.e("T1", "T1" + this.payActivity.subject);
        params.put("C_DOCNO", this.payActivity.subject);
        return params;
    }
}

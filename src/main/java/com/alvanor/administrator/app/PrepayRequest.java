package com.alvanor.administrator.app;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

class PrepayRequest extends com.android.volley.toolbox.StringRequest {
    final PayActivity payActivity;

    PrepayRequest(PayActivity payActivity, int method, String url, com.android.volley.Response.Listener listener, com.android.volley.Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.payActivity = payActivity;
    }

    protected Map getParams() {
        HashMap params = new HashMap();
        Log.e("T1", "T1" + this.payActivity.subject);
        params.put("C_DOCNO", this.payActivity.subject);
        return params;
    }
}

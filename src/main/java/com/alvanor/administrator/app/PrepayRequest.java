/*
 * Asks the server for an order's price before payment, sending PayActivity's docNo as C_DOCNO; the
 * value is read when Volley builds the body, and the reply goes to PrepayResponseListener.
 */
package com.alvanor.administrator.app;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class PrepayRequest extends StringRequest {
    final PayActivity payActivity;

    PrepayRequest(PayActivity payActivity, int method, String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.payActivity = payActivity;
    }

    protected Map getParams() {
        HashMap params = new HashMap();
        Log.e("T1", "T1" + this.payActivity.docNo);
        params.put("C_DOCNO", this.payActivity.docNo);
        return params;
    }
}

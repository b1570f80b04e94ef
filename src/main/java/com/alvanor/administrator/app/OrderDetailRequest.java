package com.alvanor.administrator.app;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class OrderDetailRequest extends StringRequest {
    final PayActivity payActivity;

    OrderDetailRequest(PayActivity payActivity, int method, String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.payActivity = payActivity;
    }

    protected Map getParams() {
        HashMap params = new HashMap();
        Log.e("volley_UpGoBuyT1", "volley_UpGoBuyT1" + this.payActivity.subject + this.payActivity.body + this.payActivity.totalFee + this.payActivity.orderId + this.payActivity.spareText + this.payActivity.payType);
        params.put("d_DOCNO", this.payActivity.subject);
        params.put("d_address", this.payActivity.body);
        params.put("d_name", this.payActivity.totalFee);
        params.put("d_tel", this.payActivity.orderId);
        params.put("d_price", this.payActivity.spareText);
        params.put("vipcode", this.payActivity.payType);
        return params;
    }
}

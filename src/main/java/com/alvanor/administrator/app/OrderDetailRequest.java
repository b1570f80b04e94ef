/*
 * Sends the paid order's details, read from PayActivity fields when Volley builds the body; price
 * is the value PrepayResponseListener stored before payment.
 */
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

    /**
     * Each key maps to one PayActivity field: d_DOCNO docNo, d_address address, d_name
     * receiverName, d_tel tel, d_price price, vipcode vipCode.
     */
    protected Map getParams() {
        HashMap params = new HashMap();
        Log.e("volley_UpGoBuyT1", "volley_UpGoBuyT1" + this.payActivity.docNo + this.payActivity.address + this.payActivity.receiverName + this.payActivity.tel + this.payActivity.price + this.payActivity.vipCode);
        params.put("d_DOCNO", this.payActivity.docNo);
        params.put("d_address", this.payActivity.address);
        params.put("d_name", this.payActivity.receiverName);
        params.put("d_tel", this.payActivity.tel);
        params.put("d_price", this.payActivity.price);
        params.put("vipcode", this.payActivity.vipCode);
        return params;
    }
}

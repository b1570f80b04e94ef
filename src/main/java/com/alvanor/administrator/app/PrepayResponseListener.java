/*
 * Starts payment from the prepay reply: stores the price on PayActivity, builds and signs the
 * order string, and launches PayRunnable on a new thread.
 */
package com.alvanor.administrator.app;

import android.util.Log;

import com.android.volley.Response;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

class PrepayResponseListener implements Response.Listener {
    final PayActivity payActivity;

    PrepayResponseListener(PayActivity payActivity) {
        this.payActivity = payActivity;
    }

    public void onResponse(Object response) {
        handlePrepay((String) response);
    }

    public void handlePrepay(String response) {
        Log.e("p_priceAB", response);
        try {
            // Expects {"p_price":{"C_DOCNO","price"}}; a missing key aborts before any payment
            // starts and is only logged.
            JSONObject priceObject = new JSONObject(response).getJSONObject("p_price");
            String docNo = priceObject.getString("C_DOCNO");
            String price = priceObject.getString("price");
            // Stored first because buildOrderInfo reads it here and OrderDetailRequest sends it
            // after a successful payment.
            this.payActivity.price = price;
            Log.e("mypay", this.payActivity.price);
            String orderInfo = this.payActivity.buildOrderInfo("Home购", "来至Home购的订单", this.payActivity.price);
            String sign = this.payActivity.signOrder(orderInfo);
            try {
                sign = URLEncoder.encode(sign, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            // E.g. a signature x+y becomes x%2By, giving orderInfo&sign="x%2By"& followed by
            // signType(); if encoding fails the raw signature is used.
            String payInfo = orderInfo + "&sign=\"" + sign + "\"&" + this.payActivity.signType();
            PayRunnable payRunnable = new PayRunnable(this, payInfo);
            new Thread(payRunnable).start();
            Log.e("p_price", docNo + "||" + price);
        } catch (JSONException e) {
            Log.e("AD", "Json parse error");
            e.printStackTrace();
        }
    }
}

/*
 * Reads the buy URL from the order detail reply; the value is only written to the log and nothing
 * else uses it.
 */
package com.alvanor.administrator.app;

import android.util.Log;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

class OrderDetailResponseListener implements Response.Listener {
    final PayActivity payActivity;

    OrderDetailResponseListener(PayActivity payActivity) {
        this.payActivity = payActivity;
    }

    public void onResponse(Object response) {
        handleResponse((String) response);
    }

    public void handleResponse(String response) {
        Log.e("volley_UpGoBuy", response);
        try {
            // Expects {"buyurl":{"buy":...}}; a missing key or a reply that is not JSON throws
            // JSONException, which is logged.
            String myurl = new JSONObject(response).getJSONObject("buyurl").getString("buy");
            Log.e("volley_UpGoBuybuys", myurl);
            return;
        } catch (JSONException e) {
            Log.e("volley_UpGoBuyAD", "Json parse error");
            e.printStackTrace();
        }
    }
}

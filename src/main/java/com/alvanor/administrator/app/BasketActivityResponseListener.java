/*
 * Turns the server's JSON reply into a launch of PayActivity. onResponse casts the reply to
 * String, and openPayActivity reads t1 to t4 from the "basket" object, adds the activity's vipCode
 * as t5, and starts the screen with the application context as the intent's context. Malformed
 * JSON or any missing key ends in the catch, so nothing is launched and only a stack trace is
 * printed.
 */
package com.alvanor.administrator.app;

import android.content.Intent;
import android.os.Bundle;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

class BasketActivityResponseListener implements Response.Listener
{
    final BasketActivity activity;

    BasketActivityResponseListener(BasketActivity activity)
    {
        this.activity = activity;
    }

    public void onResponse(Object response)
    {
        // The cast assumes a StringRequest delivered the reply; any other type throws
        // ClassCastException.
        openPayActivity((String)response);
    }

    public void openPayActivity(String response)
    {
      try
      {
        JSONObject basketJson = new JSONObject(response).getJSONObject("basket");
        String t1 = basketJson.getString("t1");
        String t2 = basketJson.getString("t2");
        String t3 = basketJson.getString("t3");
        String t4 = basketJson.getString("t4");
        Intent intent = new Intent();
        intent.setClass(this.activity.getApplicationContext(), PayActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("t1", t1);
        bundle.putString("t2", t2);
        bundle.putString("t3", t3);
        bundle.putString("t4", t4);
        bundle.putString("t5", this.activity.vipCode);
        intent.putExtras(bundle);
        this.activity.startActivity(intent);
        return;
      }
      catch (JSONException e)
      {
        e.printStackTrace();
      }
    }
}

/*
 * Volley string request that sends the owning BasketActivity's vipCode as the single form
 * parameter "vipcode". Volley calls getParams while building the body for a method such as POST,
 * so the value is read at send time, not at construction.
 */
package com.alvanor.administrator.app;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class BasketActivityPostRequest extends StringRequest
{
  final BasketActivity activity;

  BasketActivityPostRequest(BasketActivity activity, int method, String url, Response.Listener listener, Response.ErrorListener errorListener)
  {
    super(method, url, listener, errorListener);
    this.activity = activity;
  }

  protected Map<String, String> getParams()
  {
    Map map = new HashMap<String, String>();
    map.put("vipcode", this.activity.vipCode);
    return map;
  }
}

package com.alvanor.administrator.app;

import java.util.HashMap;
import java.util.Map;

class BasketActivityPostRequest extends com.android.volley.toolbox.StringRequest
{
  final BasketActivity activity;

  BasketActivityPostRequest(BasketActivity activity, int method, String url, com.android.volley.Response.Listener listener, com.android.volley.Response.ErrorListener errorListener)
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

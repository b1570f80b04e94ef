package com.alvanor.administrator.app;

import java.util.HashMap;
import java.util.Map;

class BasketActivityPostRequest extends com.a.a.a.y
{
  final BasketActivity activity;

  BasketActivityPostRequest(BasketActivity activity, int method, String url, com.a.a.v listener, com.a.a.u errorListener)
  {
    super(method, url, listener, errorListener);
    this.activity = activity;
  }

  protected Map<String, String> l()
  {
    Map map = new HashMap<String, String>();
    map.put("vipcode", this.activity.vipCode);
    return map;
  }
}

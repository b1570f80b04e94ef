package com.alvanor.administrator.app;

import java.util.HashMap;
import java.util.Map;

class BasketVipRequest extends com.android.volley.toolbox.StringRequest
{
    final Basket basket;

    BasketVipRequest(Basket basket, int method, String url, com.android.volley.Response.Listener listener, com.android.volley.Response.ErrorListener errorListener)
    {
        super(method, url, listener, errorListener);
        this.basket = basket;
    }

    protected Map<String, String> getParams()
    {
        Map map = new HashMap<String, String>();
        map.put("vipcode", this.basket.vipCode);
        return map;
    }
}

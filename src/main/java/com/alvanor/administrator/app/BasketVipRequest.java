package com.alvanor.administrator.app;

import java.util.HashMap;
import java.util.Map;

class BasketVipRequest extends com.a.a.a.y
{
    final Basket basket;

    BasketVipRequest(Basket basket, int method, String url, com.a.a.v listener, com.a.a.u errorListener)
    {
        super(method, url, listener, errorListener);
        this.basket = basket;
    }

    protected Map<String, String> l()
    {
        Map map = new HashMap<String, String>();
        map.put("vipcode", this.basket.vipCode);
        return map;
    }
}

/*
 * Volley string request that posts the Basket's vipCode as the single form parameter "vipcode".
 * Volley calls getParams while building the body for a method such as POST, so the value is read
 * at send time.
 */
package com.alvanor.administrator.app;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class BasketVipRequest extends StringRequest
{
    final Basket basket;

    BasketVipRequest(Basket basket, int method, String url, Response.Listener listener, Response.ErrorListener errorListener)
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

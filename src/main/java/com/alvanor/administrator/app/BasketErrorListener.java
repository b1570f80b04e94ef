/*
 * Volley error listener for Basket requests; its handler is empty, so a failed request leads to no
 * message or navigation.
 */
package com.alvanor.administrator.app;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class BasketErrorListener implements Response.ErrorListener
{
    final Basket basket;

    BasketErrorListener(Basket basket)
    {
        this.basket = basket;
    }

    public void onErrorResponse(VolleyError error)
    {
    }
}

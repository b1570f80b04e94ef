package com.alvanor.administrator.app;

class BasketErrorListener implements com.android.volley.Response.ErrorListener
{
    final Basket basket;

    BasketErrorListener(Basket basket)
    {
        this.basket = basket;
    }

    public void onErrorResponse(com.android.volley.VolleyError error)
    {
    }
}

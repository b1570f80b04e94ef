package com.alvanor.administrator.app;

class BasketErrorListener implements com.a.a.u
{
    final Basket basket;

    BasketErrorListener(Basket basket)
    {
        this.basket = basket;
    }

    public void a(com.a.a.aa error)
    {
    }
}

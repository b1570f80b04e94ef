/*
 * Routes every click on the attached view to the Basket's requestPayScript, whichever view fired.
 */
package com.alvanor.administrator.app;

import android.view.View;

class BasketClickListener implements View.OnClickListener
{
    final Basket basket;

    BasketClickListener(Basket basket)
    {
        this.basket = basket;
    }

    public void onClick(View view)
    {
        this.basket.requestPayScript();
    }
}

/*
 * Exposes two methods to page JavaScript through @JavascriptInterface, using the given context for
 * toasts and the Basket for navigation. showToast only displays text; showbuy displays the result,
 * then opens the orders list or the payment-error screen.
 */
package com.alvanor.administrator.app;

import android.content.Context;
import android.content.Intent;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

public class BasketJsBridge {
    final Basket basket;
    Context context;

    BasketJsBridge(Basket basket, Context context){
        this.basket = basket;
        this.context = context;
    }

    @JavascriptInterface
    public void showToast(String message){
        Toast.makeText(this.context, message, Toast.LENGTH_LONG).show();
    }

    @JavascriptInterface
    public void showbuy(String result) {
        Toast.makeText(this.context, result, Toast.LENGTH_LONG).show();
        // Only the exact string "1" opens Orders_list; any other value, the empty string included,
        // opens payerror, and a null result throws NullPointerException at equals.
        if (result.equals("1")) {
            Intent ordersIntent = new Intent();
            ordersIntent.setClass(this.basket.getActivity(), Orders_list.class);
            this.basket.startActivity(ordersIntent);
        } else {
            Intent errorIntent = new Intent();
            errorIntent.setClass(this.basket.getActivity(), payerror.class);
            this.basket.startActivity(errorIntent);
        }
    }
}

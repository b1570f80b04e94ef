/*
 * Chrome client held by a Basket; JavaScript alerts get the default WebChromeClient handling, and
 * the stored Basket plays no part in it.
 */
package com.alvanor.administrator.app;

import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class BasketChromeClient extends WebChromeClient
{
    final Basket basket;

    BasketChromeClient(Basket basket)
    {
        this.basket = basket;
    }

    public boolean onJsAlert(WebView view, String url, String message,
            JsResult result)
    {
        return super.onJsAlert(view, url, message, result);
    }
}

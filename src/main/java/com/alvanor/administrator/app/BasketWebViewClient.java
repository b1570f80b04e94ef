/*
 * Loads every requested URL in the Basket's own WebView and returns true, so links never leave
 * that view.
 */
package com.alvanor.administrator.app;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class BasketWebViewClient extends WebViewClient {
    final Basket basket;

    BasketWebViewClient(Basket basket) {
        this.basket = basket;
    }

    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        this.basket.webView.loadUrl(url);
        return true;
    }
}

/*
 * Chrome client for web_shop_list whose onJsAlert passes straight to the default handling, so
 * JavaScript alerts in the shop list page behave as in a plain WebView.
 */
package com.alvanor.administrator.app;

import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class ShopListChromeClient extends WebChromeClient {
    final web_shop_list activity;

    ShopListChromeClient(web_shop_list activity) {
        this.activity = activity;
    }

    @Override
    public boolean onJsAlert(WebView webView, String url, String message, JsResult result) {
        return super.onJsAlert(webView, url, message, result);
    }
}

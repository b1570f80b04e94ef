package com.alvanor.administrator.app;

import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class ShopChromeClient extends WebChromeClient {
    final web_shop activity;

    ShopChromeClient(web_shop activity) {
        this.activity = activity;
    }

    @Override
    public boolean onJsAlert(WebView webView, String str, String str2, JsResult jsResult) {
        return super.onJsAlert(webView, str, str2, jsResult);
    }
}

/*
 * Keeps navigation inside the activity's own WebView: every requested URL is loaded there, and
 * returning true tells the WebView the load was handled.
 */
package com.alvanor.administrator.app;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class BasketActivityWebViewClient extends WebViewClient
{
    final BasketActivity activity;

    BasketActivityWebViewClient(BasketActivity activity)
    {
        this.activity = activity;
    }

    public boolean shouldOverrideUrlLoading(WebView view, String url)
    {
        this.activity.webView.loadUrl(url);
        return true;
    }
}

/*
 * Chrome client tied to a BasketActivity; JavaScript alerts get the default WebChromeClient
 * handling, and the stored activity plays no part in it.
 */
package com.alvanor.administrator.app;

import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class BasketActivityChromeClient extends WebChromeClient
{
    final BasketActivity activity;

    BasketActivityChromeClient(BasketActivity activity)
    {
        this.activity = activity;
    }

    public boolean onJsAlert(WebView view, String url, String message, JsResult result)
    {
        return super.onJsAlert(view, url, message, result);
    }
}

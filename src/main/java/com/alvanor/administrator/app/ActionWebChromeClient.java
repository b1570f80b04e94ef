/*
 * Chrome client for the Action_web screen that keeps a reference to that activity and passes
 * JavaScript alerts straight on to the default WebChromeClient handling.
 */
package com.alvanor.administrator.app;

import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class ActionWebChromeClient extends WebChromeClient {

    final Action_web outer;

    ActionWebChromeClient(Action_web action_web) {
        outer = action_web;
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message,
                             JsResult result) {
        return super.onJsAlert(view, url, message, result);
    }
}

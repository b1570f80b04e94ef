/*
 * Calls refreshComplete on Action_web's refreshLayout each time the WebView reports that a page
 * has finished loading, so the refresh state ends after every load, reloads included.
 */
package com.alvanor.administrator.app;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class ActionWebPageClient extends WebViewClient {
    final Action_web activity;

    ActionWebPageClient(Action_web action_web) {
        this.activity = action_web;
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        this.activity.refreshLayout.refreshComplete();
    }
}

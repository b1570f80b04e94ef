package com.alvanor.administrator.app;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class ActionWebViewClient2 extends WebViewClient {
    final Action_web activity;

    ActionWebViewClient2(Action_web action_web) {
        this.activity = action_web;
    }

    @Override
    public void onPageFinished(WebView webView, String str) {
        this.activity.refreshLayout.refreshComplete();
    }
}

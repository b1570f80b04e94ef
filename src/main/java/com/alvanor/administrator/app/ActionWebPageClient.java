package com.alvanor.administrator.app;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class ActionWebPageClient extends WebViewClient {
    final Action_web activity;

    ActionWebPageClient(Action_web action_web) {
        this.activity = action_web;
    }

    @Override
    public void onPageFinished(WebView webView, String str) {
        this.activity.refreshLayout.refreshComplete();
    }
}

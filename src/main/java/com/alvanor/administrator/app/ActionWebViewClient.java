/*
 * Ends the pull-to-refresh started by ActionRefreshHandler once the web view reports the page
 * finished, so the refresh header collapses.
 */
package com.alvanor.administrator.app;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class ActionWebViewClient extends WebViewClient {
    final Action action;

    ActionWebViewClient(Action action) {
        this.action = action;
    }

    public void onPageFinished(WebView view, String url) {
        this.action.refreshLayout.refreshComplete();
    }
}

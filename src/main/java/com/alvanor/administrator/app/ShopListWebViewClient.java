/*
 * Keeps all navigation for web_shop_list inside its own web view and shows a progress dialog, kept
 * in a static field on web_shop_list, while each page loads. onPageFinished dismisses it, and a
 * load error posts ShopListDismissRunnable three seconds later.
 */
package com.alvanor.administrator.app;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class ShopListWebViewClient extends WebViewClient {
    final web_shop_list activity;

    ShopListWebViewClient(web_shop_list activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        web_shop_list.progressDialog.dismiss();
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap favicon) {
        // A new dialog is built only when none is showing, so a redirect that fires onPageStarted
        // again reuses the visible one instead of stacking a second dialog.
        if (web_shop_list.progressDialog == null || !web_shop_list.progressDialog.isShowing()) {
            web_shop_list.progressDialog = new ProgressDialog(this.activity);
            web_shop_list.progressDialog.setMessage("请稍等，正在读取中......");
        }
        web_shop_list.progressDialog.show();
    }

    @Override
    public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        super.onReceivedError(webView, errorCode, description, failingUrl);
        webView.postDelayed(new ShopListDismissRunnable(this), 3000);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        // Loading the URL in the activity's own webView and returning true keeps every link inside
        // the app rather than opening an external browser.
        this.activity.webView.loadUrl(url);
        return true;
    }
}

/*
 * Routes every link of web_shop back into its own web view and shows a shared progress dialog,
 * stored statically on web_shop, from page start until page finish. A load error posts
 * WebShopDismissRunnable to run after three seconds.
 */
package com.alvanor.administrator.app;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class ShopWebViewClient extends WebViewClient {
    final web_shop activity;

    ShopWebViewClient(web_shop activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        web_shop.progressDialog.dismiss();
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap favicon) {
        // The dialog is recreated only when none is visible, so repeated onPageStarted calls
        // during redirects show a single dialog.
        if (web_shop.progressDialog == null || !web_shop.progressDialog.isShowing()) {
            web_shop.progressDialog = new ProgressDialog(this.activity);
            web_shop.progressDialog.setMessage("请稍等，正在读取中......");
        }
        web_shop.progressDialog.show();
    }

    @Override
    public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        super.onReceivedError(webView, errorCode, description, failingUrl);
        webView.postDelayed(new WebShopDismissRunnable(this), 3000);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        // Returning true after loading the URL in the activity's webView tells WebView the app
        // handled it, so links never leave the app.
        this.activity.webView.loadUrl(url);
        return true;
    }
}

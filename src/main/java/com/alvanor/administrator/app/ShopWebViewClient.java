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
    public void onPageFinished(WebView webView, String str) {
        web_shop.progressDialog.dismiss();
    }

    @Override
    public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        if (web_shop.progressDialog == null || !web_shop.progressDialog.isShowing()) {
            web_shop.progressDialog = new ProgressDialog(this.activity);
            web_shop.progressDialog.setMessage("请稍等，正在读取中......");
        }
        web_shop.progressDialog.show();
    }

    @Override
    public void onReceivedError(WebView webView, int i, String str, String str2) {
        super.onReceivedError(webView, i, str, str2);
        webView.postDelayed(new WebShopDismissRunnable(this), 3000);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String str) {
        this.activity.webView.loadUrl(str);
        return true;
    }
}

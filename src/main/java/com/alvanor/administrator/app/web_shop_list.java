/*
 * Purchase list page in a WebView. onCreate checks the network, reads C_DOCNO and TopmenuTitle
 * from the launching intent, sets the top bar title and back button, then loads the buy list for
 * that document number and the vipCode saved in the userInfo preferences. The WebView is set to a
 * wide, zoomable, single-column layout with JavaScript on and no cache. It gets
 * ShopListWebViewClient, ShopListChromeClient and a ShopListBridge exposed to page scripts as
 * "Android".
 */
package com.alvanor.administrator.app;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

public class web_shop_list extends Activity {
    public static ProgressDialog progressDialog = null;
    WebView webView;
    ProgressDialog loadingDialog;
    private String listUrl = "";
    private SharedPreferences userPrefs;
    private TextView titleText;
    private Button backButton;
    private Handler handler = new Handler();
    private String vipCode;
    private String errorMessage = "";

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.web_show);
        NetworkUtil.checkNetwork(this);
        // getExtras returns null when the intent carries no extras, which makes these reads throw
        // NullPointerException.
        Bundle extras = getIntent().getExtras();
        extras.getString("ShopID");
        extras.getString("PrID");
        String docNo = extras.getString("C_DOCNO");
        String title = extras.getString("TopmenuTitle");
        this.titleText = ((TextView) findViewById(R.id.TopMenuText));
        this.titleText.setText(title);
        this.titleText.setTextSize(15);
        this.backButton = ((Button) findViewById(R.id.TopMenuBtn1));
        this.backButton.setOnClickListener(new ShopListFinishListener(this));
        this.userPrefs= getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        // Falls back to the empty default when nothing is saved, so the list page is still
        // requested.
        this.vipCode = this.userPrefs.getString("USER_VIPCODE", "");
        this.webView = ((WebView) findViewById(R.id.info_web));
        this.errorMessage = "出错了，请重试";
        // Plain concatenation: a missing C_DOCNO appears in the query as the text null.
        this.listUrl = "http://203.0.113.10/app/buylist.aspx?C_DOCNO=" + docNo + "&C_VIPCODE=" + this.vipCode;
        int densityDpi = getResources().getDisplayMetrics().densityDpi;
        WebSettings.ZoomDensity zoomDensity = WebSettings.ZoomDensity.MEDIUM;
        // Maps screen density to a zoom level: 240 dpi gives FAR, 160 gives MEDIUM, 120 gives
        // CLOSE, and any other value keeps the MEDIUM default.
        switch (densityDpi) {
            case 240:
                zoomDensity = WebSettings.ZoomDensity.FAR;
                break;
            case 160:
                zoomDensity = WebSettings.ZoomDensity.MEDIUM;
                break;
            case 120:
                zoomDensity = WebSettings.ZoomDensity.CLOSE;
                break;
            default:
                break;
        }
        // LOAD_NO_CACHE makes every load go to the network, so the list is never taken from a
        // stored copy.
        this.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Together with overview mode below, the page's viewport width is honoured and the page
        // first appears zoomed out to fit the screen.
        this.webView.getSettings().setUseWideViewPort(true);
        this.webView.getSettings().setBuiltInZoomControls(true);
        this.webView.getSettings().setSupportZoom(true);
        this.webView.getSettings().setLoadWithOverviewMode(true);
        // JavaScript must be on for page scripts to reach the "Android" object registered below.
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        this.webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        this.webView.setWebViewClient(new ShopListWebViewClient(this));
        // Registered before loadUrl because an added interface only becomes visible to pages
        // loaded afterwards.
        this.webView.addJavascriptInterface(new ShopListBridge(this, this), "Android");
        this.webView.setWebChromeClient(new ShopListChromeClient(this));
        this.webView.loadUrl(this.listUrl);
    }
}

/*
 * Product detail page in a WebView. onCreate checks the network, reads ShopID, PrID and
 * TopmenuTitle from the launching intent, sets the top bar title and the back button, then loads
 * the info page with the product id, shop id and the vipCode saved in the userInfo preferences.
 * The WebView is set to a wide, zoomable, single-column layout with JavaScript on and no cache. It
 * gets ShopWebViewClient, ShopChromeClient and a ShopJsInterface exposed to page scripts as
 * "Android".
 */
package com.alvanor.administrator.app;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

public class web_shop extends Activity {
    public static ProgressDialog progressDialog = null;
    String vipCode;
    private SharedPreferences userPrefs;
    WebView webView;
    private TextView titleText;
    private Button backButton;
    ProgressDialog loadingDialog;
    private String infoUrl = "";
    private Handler handler = new Handler();
    private String errorMessage = "";

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.web_show);
        NetworkUtil.checkNetwork(this);
        Bundle extras = getIntent().getExtras();
        // getExtras returns null when the intent carries no extras, which makes these reads throw
        // NullPointerException; a missing key returns null instead.
        String shopId = extras.getString("ShopID");
        String productId = extras.getString("PrID");
        String title = extras.getString("TopmenuTitle");
        this.titleText = ((TextView) findViewById(R.id.TopMenuText));
        this.titleText.setText(title);
        this.titleText.setTextSize(15);
        this.backButton = ((Button) findViewById(R.id.TopMenuBtn1));
        this.backButton.setOnClickListener(new WebShopFinishListener(this));
        this.userPrefs= getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        // Falls back to the empty default when nothing is saved, so the page is still requested.
        this.vipCode = this.userPrefs.getString("USER_VIPCODE", "");
        this.webView = ((WebView) findViewById(R.id.info_web));
        this.errorMessage = "出错了，请重试";
        // Plain concatenation: a null extra appears in the query as the text null.
        this.infoUrl = "http://203.0.113.10/app/info.aspx?s_id=" + productId + "&sj_id=" + shopId + "&vipcode=" + this.vipCode;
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
        // Writes the density to the log at error level each time the activity is created.
        Log.e("fbl", "fbl" + getResources().getDisplayMetrics().densityDpi);
        // LOAD_NO_CACHE makes every load go to the network, so the page never shows a stored copy.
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
        this.webView.setWebViewClient(new ShopWebViewClient(this));
        // Registered before loadUrl because an added interface only becomes visible to pages
        // loaded afterwards.
        this.webView.addJavascriptInterface(new ShopJsInterface(this, this), "Android");
        this.webView.setWebChromeClient(new ShopChromeClient(this));
        this.webView.loadUrl(this.infoUrl);
    }
}

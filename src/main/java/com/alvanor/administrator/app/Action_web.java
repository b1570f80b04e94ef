/*
 * Activity version of the activities screen that opens any URL the caller passes in the ActionURL
 * extra, under a title bar whose back button gets an ActionWebToMainListener. onCreate reads the
 * URL before setting up the WebView, because the bridge decision and loadActionUrl both depend on
 * it. The WebView and pull-to-refresh frame are then configured the same way as in the Action
 * fragment. The Android script bridge is attached only when the URL is the application's base URL
 * or lies under it.
 */
package com.alvanor.administrator.app;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

@SuppressLint("NewApi") public class Action_web extends Activity {

    WebView webView;
    public static ProgressDialog progressDialog=null;
    PtrClassicFrameLayout refreshLayout;
    private TextView titleText;
    private Button backButton;
    private Handler handler =new Handler();
    private String url;

    final void loadActionUrl(){
        webView.loadUrl(url);
    }

    /**
     * Returns true only for the base itself or a path beneath it. With base B, "B/app/x" passes
     * but "Bx/app" fails, because the prefix tested is B plus a slash. A null on either side gives
     * false.
     */
    private static boolean isAppUrl(String target, String baseUrl) {
        return target != null && baseUrl != null
                && (target.equals(baseUrl) || target.startsWith(baseUrl + "/"));
    }

	@Override
	protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.action2);
        titleText=(TextView) findViewById(R.id.TopMenuText) ;
        titleText.setText("活动");
        backButton = (Button) findViewById(R.id.TopMenuBtn1);
        backButton.setOnClickListener(new ActionWebToMainListener(this));
        Bundle bundle = getIntent().getExtras(); //得到传过来的bundle
        // Callers must supply the extras: getExtras returns null when the intent has none, and
        // then this line throws. A missing ActionURL key leaves url null, which isAppUrl rejects.
        url = bundle.getString("ActionURL");

        webView = (WebView) findViewById(R.id.rotate_header_web_view);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setBuiltInZoomControls(false);
        webView.getSettings().setSupportZoom(false);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // The cast only succeeds if Data is the application class the app runs under.
        Data data = (Data) this.getApplication();
        // Pages from other hosts load without the Android object, so their scripts cannot reach
        // ActionWebJsBridge.
        if (isAppUrl(url, data.getBaseUrl())) {
            webView.addJavascriptInterface(new ActionWebJsBridge(this,this), "Android");
        }
        webView.setWebChromeClient(new ActionWebChromeClient(this));
        webView.setWebViewClient(new ActionWebPageClient(this));

        refreshLayout=(PtrClassicFrameLayout) findViewById(R.id.rotate_header_web_view_frame);
        refreshLayout.setLastUpdateTimeRelateObject(this);
        refreshLayout.setPtrHandler(new ActionWebPtrHandler(this));
        refreshLayout.setResistance(1.7f);

        refreshLayout.setRatioOfHeaderHeightToRefresh(1.2f);
        refreshLayout.setDurationToClose(200);
        refreshLayout.setDurationToCloseHeader(1000);
        refreshLayout.setPullToRefresh(false);
        refreshLayout.setKeepHeaderWhenRefresh(true);
        // Same delayed start as the fragment version; it runs after layout, once url and webView
        // are both set.
        refreshLayout.postDelayed(new ActionWebRefreshRunnable(this), 100);
    }


}

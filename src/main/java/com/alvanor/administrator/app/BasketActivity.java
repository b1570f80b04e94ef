/*
 * Activity version of the shopping cart. It behaves like the Basket fragment but finds views on
 * itself instead of on an inflated root. onCreate either opens Login or loads the checkout page
 * for the stored VIP code. onResume always loads the page again, so a normal start requests it
 * twice. requestPayScript posts to the script endpoint through Volley, and
 * BasketActivityResponseListener and BasketActivityErrorListener receive the result.
 */
package com.alvanor.administrator.app;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

@SuppressLint("NewApi") public class BasketActivity extends Activity{

    WebView webView;
    private SharedPreferences prefs;

    String vipCode;
    private Button payButton;

    private String url;

    /**
     * Static, so the dialog slot is shared by every BasketActivity instance; it starts as null.
     */
    public static ProgressDialog progressDialog=null;

    /**
     * Reads USER_VIPCODE fresh on each call, defaulting to an empty string, and reconfigures the
     * WebView before loading. The findViewById call only works after setContentView in onCreate,
     * which always runs before onResume.
     */
    private void loadBuyPage(){
        NetworkUtil.checkNetwork(this);
        prefs = getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        vipCode=prefs.getString("USER_VIPCODE", "");
        url="http://203.0.113.10/app/buyend.aspx?vipcode="+vipCode;

        webView = (WebView) findViewById(R.id.info_web);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.setWebViewClient(new BasketActivityWebViewClient(this));
        webView.addJavascriptInterface(new BasketActivityJsBridge(this,this), "Android");
        webView.setWebChromeClient(new BasketActivityChromeClient(this));

        webView.loadUrl(url);


    }

    final void requestPayScript(){
        // Builds a fresh RequestQueue on each call.
        RequestQueue queue= Volley.newRequestQueue(this);
        BasketActivityPostRequest myRequest = new BasketActivityPostRequest(this,Request.Method.POST,"http://203.0.113.10/app/buyend_js.aspx" ,new BasketActivityResponseListener(this),new BasketActivityErrorListener(this));
        queue.add(myRequest);

    }

	@Override
	protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		setContentView(R.layout.web_basket);
        NetworkUtil.checkNetwork(this);
        payButton = (Button) findViewById(R.id.paybtn);

        prefs = getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        // When auto-login is off, Login is launched on top, yet this activity still finishes setup
        // and onResume loads the page.
        if( !prefs.getBoolean("AUTO_ISCHECK", false)){//判断自动登陆多选框状态
            Intent intent = new Intent();
            intent.setClass(this, Login.class);
            startActivity(intent);
        }
        else{
            loadBuyPage();
        }

        // The pay listener is attached in both branches, so the button works whether or not the
        // page was loaded here.
        payButton.setOnClickListener(new BasketActivityClickListener(this));
	}

    @Override
    public void onResume() {
        super.onResume();
        loadBuyPage();

    }

}

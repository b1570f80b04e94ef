/*
 * Shopping-cart fragment that shows the server's checkout page for the stored VIP code, with a pay
 * button below it. onCreateView sends users without the auto-login flag to Login and otherwise
 * loads the page. onResume loads the page again, so on a first showing the page is requested
 * twice. It is also requested on resume even when the flag is off. requestPayScript posts to a
 * separate script endpoint through Volley, and BasketResponseListener and BasketErrorListener
 * receive the result.
 */
package com.alvanor.administrator.app;

import android.annotation.SuppressLint;
import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * 购物车
 */
@SuppressLint("NewApi") public class Basket extends Fragment{

    WebView webView;
    private SharedPreferences prefs;

    String vipCode;
    private Button payButton;
    private View rootView;
    private String url;

    /**
     * Static, so every Basket instance shares this one dialog slot; it starts as null.
     */
    public static ProgressDialog progressDialog=null;

    /**
     * Reads the VIP code from userInfo on every call, so a code saved after login is used on the
     * next resume. A missing key defaults to an empty string, and the URL is still built and
     * loaded. The WebView is set up again on each call, replacing its clients and bridge.
     */
    private void loadBuyPage(){
        NetworkUtil.checkNetwork(getActivity());
        prefs = getActivity().getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        vipCode=prefs.getString("USER_VIPCODE", "");
        url="http://203.0.113.10/app/buyend.aspx?vipcode="+vipCode;

        // rootView must already be inflated; onCreateView assigns it before both callers run.
        webView = (WebView) rootView.findViewById(R.id.info_web);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setUseWideViewPort(true);
        // Zoom is enabled on the checkout page, unlike the activities page.
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.setWebViewClient(new BasketWebViewClient(this));
        webView.addJavascriptInterface(new BasketJsBridge(this,this.getActivity()), "Android");
        webView.setWebChromeClient(new BasketChromeClient(this));
        webView.loadUrl(url);
    }

    final void requestPayScript(){
        // A new RequestQueue is created on each call rather than kept in a field.
        RequestQueue queue= Volley.newRequestQueue(getActivity());
        BasketVipRequest myRequest = new BasketVipRequest(this,Request.Method.POST,"http://203.0.113.10/app/buyend_js.aspx" ,new BasketResponseListener(this),new BasketErrorListener(this));
        queue.add(myRequest);

    }

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
	        Bundle savedInstanceState) {

		rootView = inflater.inflate(R.layout.web_basket, container, false);
        NetworkUtil.checkNetwork(getActivity());
        payButton = (Button) rootView.findViewById(R.id.paybtn);

        prefs = getActivity().getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        // When the flag is off, Login is started, but the fragment still returns its view and
        // wires the pay button.
        if( !prefs.getBoolean("AUTO_ISCHECK", false)){//判断自动登陆多选框状态
            Intent intent = new Intent();
            intent.setClass(getActivity(),Login.class);
            startActivity(intent);
        }
        else{
            loadBuyPage();
        }

        payButton.setOnClickListener(new BasketClickListener(this));
		return rootView;
	}

    @Override
    public void onResume() {
        super.onResume();
        // onResume runs after onCreateView, so rootView is set by the time loadBuyPage looks up
        // the WebView.
        loadBuyPage();
    }

}

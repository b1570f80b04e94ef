/*
 * Shows the activities web page inside a fragment. onCreateView builds a WebView with fixed
 * settings and attaches a script bridge, a chrome client and a page client. It wraps the WebView
 * in a pull-to-refresh frame driven by an ActionRefreshHandler, and posts an ActionRunnable 100 ms
 * later. Nothing here loads a page directly. loadActionPage does that, and it reads webView, so it
 * only works after onCreateView has assigned it.
 */
package com.alvanor.administrator.app;

import android.annotation.SuppressLint;
import android.app.Fragment;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

@SuppressLint("NewApi") public class Action extends Fragment {

    WebView webView;
    /**
     * Static, so all Action instances share one dialog slot that outlives any single fragment
     * view; it starts as null.
     */
    public static ProgressDialog progressDialog=null;
    PtrClassicFrameLayout refreshLayout;
    private Handler handler =new Handler();

    /**
     * Throws NullPointerException if called before onCreateView has set webView.
     */
    final void loadActionPage(){
        webView.loadUrl("http://203.0.113.10/app/action.html");
    }

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
	        Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.action, container, false);
        webView = (WebView) rootView.findViewById(R.id.rotate_header_web_view);
        // LOAD_NO_CACHE sends every load to the network, so a reload shows the server's current
        // page rather than a stored copy.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setBuiltInZoomControls(false);
        webView.getSettings().setSupportZoom(false);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Page JavaScript sees this bridge as the global object Android; getActivity is non-null
        // here because the fragment is attached while its view is created.
        webView.addJavascriptInterface(new ActionJsBridge(this,this.getActivity()), "Android");
        webView.setWebChromeClient(new WebAlertClient(this));
        webView.setWebViewClient(new ActionWebViewClient(this));

        refreshLayout=(PtrClassicFrameLayout) rootView.findViewById(R.id.rotate_header_web_view_frame);
        refreshLayout.setLastUpdateTimeRelateObject(this);
        refreshLayout.setPtrHandler(new ActionRefreshHandler(this));
        // With resistance 1.7 the header moves less than the finger. Ratio 1.2 means the user must
        // drag 1.2 header heights before a refresh triggers.
        refreshLayout.setResistance(1.7f);

        refreshLayout.setRatioOfHeaderHeightToRefresh(1.2f);
        refreshLayout.setDurationToClose(200);
        refreshLayout.setDurationToCloseHeader(1000);
        // False makes the refresh fire on release rather than as soon as the threshold is crossed.
        refreshLayout.setPullToRefresh(false);
        refreshLayout.setKeepHeaderWhenRefresh(true);
        // The delay lets the frame be laid out before the runnable acts on it.
        refreshLayout.postDelayed(new ActionRunnable(this), 100);
        return rootView;
    }


}

/*
 * WebChromeClient for Action that leaves JavaScript alerts to the default handling, which returns
 * false so the WebView shows its own dialog.
 */
package com.alvanor.administrator.app;

import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class WebAlertClient extends WebChromeClient {

	final Action action;

	WebAlertClient(Action action) {
		this.action = action;
	}

 	@Override
	  public boolean onJsAlert(WebView view, String url, String message,
		        JsResult result) {
	
        return super.onJsAlert(view, url, message, result);
	  }
}

/*
 * Exposes two methods to JavaScript running in a WebView of BasketActivity: one shows a long
 * toast, the other toasts a purchase result and then opens either Orders_list or payerror from
 * BasketActivity.
 */
package com.alvanor.administrator.app;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

public class BasketActivityJsBridge {
	final BasketActivity activity;
	Context context;

	BasketActivityJsBridge(BasketActivity activity, Context c) {
		this.activity = activity;
		Log.e("BCBCBBC","BCBCBBC");
		this.context = c;
	}

	@JavascriptInterface
	public void showToast(String message) {
		Toast.makeText(this.context, message, Toast.LENGTH_LONG).show();
	}

	@JavascriptInterface
	public void showbuy(String result) {
		Toast.makeText(this.context, result, Toast.LENGTH_LONG).show();
		Intent intent = new Intent();
		// Only the exact string "1" opens Orders_list; any other value, such as "01", " 1" or an
		// empty string, opens payerror.
		intent.setClass(this.activity, result.equals("1") ? Orders_list.class : payerror.class);
		this.activity.startActivity(intent);
	}

}

/*
 * On a request error, waits ten seconds before closing ProductShop's loading dialog.
 */
package com.alvanor.administrator.app;

import android.os.Handler;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * 加载超时的错误监听
 */
class ShopDelayedErrorListener implements Response.ErrorListener {
	final ProductShop activity;

	ShopDelayedErrorListener(ProductShop activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {

		Handler handler = new Handler();
		// 10 * 1000 ms is ten seconds; new Handler() posts on the calling thread's looper.
		handler.postDelayed(new ShopDismissRunnable(this), 10 * 1000);
	}
}

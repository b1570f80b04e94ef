/*
 * Click handler that closes the S_ProductShop screen it holds by calling finish on it.
 */
package com.alvanor.administrator.app;

import android.view.View;

class SecondShopBackListener implements View.OnClickListener { //添加监听事件 这里完成对布局的返回
	final S_ProductShop activity;

	SecondShopBackListener(S_ProductShop activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.finish();
	}
}

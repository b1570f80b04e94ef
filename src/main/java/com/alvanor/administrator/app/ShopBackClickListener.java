/*
 * Click handler that finishes the ProductShop screen it was created with, closing it.
 */
package com.alvanor.administrator.app;

import android.view.View;

class ShopBackClickListener implements View.OnClickListener {  //返回的onClicklistener
	final ProductShop activity;

	ShopBackClickListener(ProductShop activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.finish();
	}
}

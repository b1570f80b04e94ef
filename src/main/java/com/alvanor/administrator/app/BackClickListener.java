/*
 * Click handler that closes the ProductClass2 screen it was built with by calling finish on it.
 */
package com.alvanor.administrator.app;

import android.view.View;

/**
 * 返回按钮
 */
class BackClickListener implements View.OnClickListener {  //返回按钮
	final ProductClass2 activity;

	BackClickListener(ProductClass2 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.finish();
	}
}

/*
 * Handles row taps for ProductShop by reading the title, shop id and product id from the tapped
 * row's TextViews and opening web_shop with them.
 */
package com.alvanor.administrator.app;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

class ShopProductClickListener implements AdapterView.OnItemClickListener {  //加载listitem  view lienstener
	final ProductShop activity;

	ShopProductClickListener(ProductShop activity) {
		this.activity = activity;
	}

	/**
	 * Opens web_shop for the tapped product.
	 */
	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
		// view is the tapped row's root; if the row layout lacks an id, findViewById returns null
		// and getText throws.
		TextView textView = (TextView) view.findViewById(R.id.p_s_list_title);
		String title = textView.getText().toString();     //获取商品标题

		// Shop id and product id come from TextViews in the row. ShopProductAdapter must bind them
		// for these values to be right.
		textView = (TextView) view.findViewById(R.id.p_s_list_shopid);
		String shopId = textView.getText().toString();     //获取商店id

		textView = (TextView) view.findViewById(R.id.p_s_list_prid);
		String prId = textView.getText().toString();
		Intent intent = new Intent();
		// The application context only names the target class; the activity starts the Intent, so
		// web_shop opens in the current task.
		intent.setClass(activity.getApplicationContext(), web_shop.class);  //显示商品网页
		Bundle bundle   = new Bundle();
		// The receiving side looks these keys up by exact name.
		bundle.putString("TopmenuTitle", title);
		bundle.putString("ShopID", shopId);
		bundle.putString("PrID", prId);
		intent.putExtras(bundle);
		activity.startActivity(intent);
	}
}

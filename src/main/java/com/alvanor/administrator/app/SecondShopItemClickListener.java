/*
 * Opens the web_shop screen for a tapped product, taking title, shop id and product id from the
 * row's text views.
 */
package com.alvanor.administrator.app;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

class SecondShopItemClickListener implements android.widget.AdapterView.OnItemClickListener {   //跳转到商品的网页界面
	final S_ProductShop activity;

	SecondShopItemClickListener(S_ProductShop activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
		// Values come from the clicked row, so the row layout must hold these three view ids or
		// findViewById returns null.
		TextView textView = (TextView) view.findViewById(R.id.p_s_list_title);
		String title = textView.getText().toString();

		textView = (TextView) view.findViewById(R.id.p_s_list_shopid);
		String shopId = textView.getText().toString();

		textView = (TextView) view.findViewById(R.id.p_s_list_prid);
		String prId = textView.getText().toString();
		Intent intent = new Intent();
		intent.setClass(activity.getApplicationContext(), web_shop.class);
		Bundle bundle   = new Bundle();
		// The receiving screen must use the same three keys to read these values.
		bundle.putString("TopmenuTitle", title);
		bundle.putString("ShopID", shopId);
		bundle.putString("PrID", prId);
		intent.putExtras(bundle);
		activity.startActivity(intent);
	}
}

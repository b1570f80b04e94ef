/*
 * Loads parsed products into ProductShop, refreshes the adapter, closes the loading dialog and
 * grows the list to fit its rows.
 */
package com.alvanor.administrator.app;

import android.view.ViewGroup;

import com.android.volley.Response;

import org.json.JSONObject;

class ShopListCallback implements Response.Listener<JSONObject> { //对json数据处理的回调
	final ProductShop activity;

	ShopListCallback(ProductShop activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(JSONObject data)
	{
		activity.parseProducts(data);
		activity.productAdapter.notifyDataSetChanged();  //设置数据改变
		activity.loadingDialog.dismiss();   //对话框取消

		activity.shopListView.measure(1, 1);
		activity.shopListView.measure(1, 1);
		ViewGroup.LayoutParams productParams = activity.shopListView.getLayoutParams();   //获取布局
		// The measured height is used as one row's height; e.g. 120 px with 3 products gives
		// 120*3+15 = 375 px.
		productParams.height = (activity.shopListView.getMeasuredHeight()
				* activity.productAdapter.getCount()) + (15);
		activity.shopListView.setLayoutParams(productParams);
	}
}

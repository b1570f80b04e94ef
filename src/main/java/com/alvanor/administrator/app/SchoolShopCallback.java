/*
 * Replaces ProductShop's product list with a school's products, then refreshes the list, closes
 * the loading dialog and resizes the list view.
 */
package com.alvanor.administrator.app;

import android.view.ViewGroup;

import com.android.volley.Response;

import org.json.JSONObject;

/**
 * 产品相关数据如 imageview listview等
 */
class SchoolShopCallback implements Response.Listener<JSONObject> {
	final SchoolSelectListener selectListener;

	SchoolShopCallback(SchoolSelectListener selectListener) {
		this.selectListener = selectListener;
	}

	@Override
	public void onResponse(JSONObject data)
	{
		// Clearing before parsing drops the previous school's products from the list.
		selectListener.activity.productItems.clear();   //产品list清空
		selectListener.activity.parseProducts(data);    //解析产品数据到list
		selectListener.activity.productAdapter.notifyDataSetChanged();
		selectListener.activity.loadingDialog.dismiss(); //取消dialog

		selectListener.activity.shopListView.measure(1, 1);
		selectListener.activity.shopListView.measure(1, 1);
		ViewGroup.LayoutParams productParams = selectListener.activity.shopListView.getLayoutParams();
		// The measured height is used as one row and one extra row is added; e.g. 120 px with 3
		// products gives 120*3+120 = 480 px.
		productParams.height = (selectListener.activity.shopListView.getMeasuredHeight()
				* selectListener.activity.productAdapter.getCount()) + (selectListener.activity.shopListView.getMeasuredHeight());
		selectListener.activity.shopListView.setLayoutParams(productParams);
	}

}

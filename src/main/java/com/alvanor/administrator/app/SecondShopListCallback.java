/*
 * Parses the response into S_ProductShop's results, refreshes the adapter, closes the loading
 * dialog and sizes the list to fit every row.
 */
package com.alvanor.administrator.app;

import android.view.ViewGroup;

import com.android.volley.Response;

import org.json.JSONObject;

class SecondShopListCallback implements Response.Listener<JSONObject> {  //Json数据的回调
	final S_ProductShop activity;

	SecondShopListCallback(S_ProductShop activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(JSONObject data)
	{
		activity.parseResults(data);
		activity.resultAdapter.notifyDataSetChanged();
		activity.loadingDialog.dismiss();

		activity.resultListView.measure(1, 1);
		activity.resultListView.measure(1, 1);
		ViewGroup.LayoutParams productParams = activity.resultListView.getLayoutParams();
		// The measured height is used as one row plus one spare row; e.g. 100 px with 4 results
		// gives 100*4+100 = 500 px.
		productParams.height = (activity.resultListView.getMeasuredHeight()
				* activity.resultAdapter.getCount()) + (activity.resultListView.getMeasuredHeight());
		activity.resultListView.setLayoutParams(productParams);
	}
}

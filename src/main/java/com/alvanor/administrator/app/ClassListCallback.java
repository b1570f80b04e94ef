/*
 * Handles the class list response: parses it into the activity, refreshes the adapter, closes the
 * loading dialog and resizes the list.
 */
package com.alvanor.administrator.app;

import android.view.ViewGroup;

import com.android.volley.Response;

import org.json.JSONObject;

class ClassListCallback implements Response.Listener<JSONObject> {  //接受回调数据  回调加载dialog 设置listview的高度
	final ProductClass2 activity;

	ClassListCallback(ProductClass2 activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(JSONObject data) {

		activity.parseClasses(data);
		activity.classAdapter.notifyDataSetChanged();
		activity.loadingDialog.dismiss();

		activity.classListView.measure(1, 1);
		ViewGroup.LayoutParams classListParams = activity.classListView.getLayoutParams();
		// The measured height is used as one row's height; e.g. 40 px with 5 classes gives 40*5+15
		// = 215 px.
		classListParams.height = (activity.classListView.getMeasuredHeight()
				* activity.classAdapter.getCount()) + (15);
		activity.classListView.setLayoutParams(classListParams);
	}
}

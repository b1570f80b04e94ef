/*
 * When a school is picked, stores its id and name on ProductShop and requests that school's
 * products for the current class.
 */
package com.alvanor.administrator.app;

import android.view.View;
import android.widget.AdapterView;

class SchoolSelectListener implements AdapterView.OnItemSelectedListener {  //实现接口 并且实现回调函数
	final ProductShop activity;

	SchoolSelectListener(ProductShop activity) {
		this.activity = activity;
	}

	@Override
	public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {  //回调函数
		// Takes id and name from schoolSpinner's selected SchoolItem rather than from position i.
		activity.schoolId = ((SchoolItem)activity.schoolSpinner.getSelectedItem()).getSchoolId();
		activity.schoolName = ((SchoolItem)activity.schoolSpinner.getSelectedItem()).getSchoolName();

		adapterView.setVisibility(View.VISIBLE);
		// A null body makes Volley send a GET; results go to SchoolShopCallback, failures to
		// SchoolErrorListener.
		SchoolShopRequest request = new SchoolShopRequest(this, "http://203.0.113.10/app/shool.aspx?schoolid=" + activity.schoolId + "&classid=" + activity.classId
				, null
				, new SchoolShopCallback(this), new SchoolErrorListener(this));  //依据学校读取商品！
		activity.imageRequestQueue.add(request);//将请求加入到请求队列
	}

	@Override
	public void onNothingSelected(AdapterView<?> adapterView) {

	}
}

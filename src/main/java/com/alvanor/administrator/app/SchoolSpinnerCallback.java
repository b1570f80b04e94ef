/*
 * Parses the school response into ProductShop, then sets up the spinner at position 0.
 */
package com.alvanor.administrator.app;

import android.widget.Spinner;

import com.android.volley.Response;

import org.json.JSONObject;

class SchoolSpinnerCallback implements Response.Listener<JSONObject> { //回调json数据
	final ProductShop activity;

	SchoolSpinnerCallback(ProductShop activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(JSONObject data)
	{
		activity.parseSchools(data);
		// The field is set before setupSpinner runs, and SchoolSelectListener later reads it.
		activity.schoolSpinner = (Spinner) activity.findViewById(R.id.spinner2);
		activity.setupSpinner(0);
	}
}

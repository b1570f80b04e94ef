/*
 * Receives the parsed shop JSON, fills the fragment's list through parseShops, refreshes the
 * adapter, closes the loading dialog and resizes the list.
 */
package com.alvanor.administrator.app;

import android.util.Log;
import android.view.ViewGroup;

import com.android.volley.Response;

import org.json.JSONObject;

class MainJsonListener implements Response.Listener {
	final MainFragment fragment;

	MainJsonListener(MainFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onResponse(Object obj) {
		handleJson((JSONObject)obj);
	}

	public void handleJson(JSONObject json) {
		Log.i(fragment.logTag, json.toString());
		fragment.parseShops(json);
		fragment.shopAdapter.notifyDataSetChanged();
		fragment.loadingDialog.dismiss();
        fragment.shopListView.measure(1, 1);
		ViewGroup.LayoutParams params = fragment.shopListView.getLayoutParams();

        // The height is the measured height times the row count plus 15; for example, 100 × 4 + 15
        // = 415 pixels.
        params.height = fragment.shopListView.getMeasuredHeight() * fragment.shopAdapter.getCount() + 15;
		fragment.shopListView.setLayoutParams(params);
	}
}

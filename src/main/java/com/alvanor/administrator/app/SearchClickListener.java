/*
 * Opens the Search screen from the fragment's search box, with no extras.
 */
package com.alvanor.administrator.app;

import android.content.Intent;
import android.view.View;

class SearchClickListener implements View.OnClickListener {
	final MainFragment fragment;

	SearchClickListener(MainFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(fragment.getActivity(), Search.class);
		fragment.startActivity(intent);
	}
}

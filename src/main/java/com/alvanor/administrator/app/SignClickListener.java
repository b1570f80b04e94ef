/*
 * Opens the Sign screen when the first ad image is tapped, passing no extras.
 */
package com.alvanor.administrator.app;

import android.content.Intent;
import android.view.View;

class SignClickListener implements View.OnClickListener {
	final MainFragment fragment;

	SignClickListener(MainFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(fragment.getActivity(), Sign.class);
		fragment.startActivity(intent);
	}
}

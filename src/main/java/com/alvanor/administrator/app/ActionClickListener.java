/*
 * Opens the Action_web screen when the second ad image is tapped, and passes the ad link under
 * ActionURL.
 */
package com.alvanor.administrator.app;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

class ActionClickListener implements View.OnClickListener {
	final MainFragment fragment;

	ActionClickListener(MainFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {

		Intent intent = new Intent();
		intent.setClass(fragment.getActivity(), Action_web.class);
		Bundle bundle = new Bundle();
		// adUrl is set only when the ad JSON has been parsed, so a tap before that sends null.
		bundle.putString("ActionURL", fragment.adUrl);
		intent.putExtras(bundle);
		fragment.startActivity(intent);
	}
}

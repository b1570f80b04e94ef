/*
 * Handles the retry button on ProductClass2's no-network layout by rechecking connectivity and,
 * once NetworkUtil reports state "1", hiding that layout and asking the activity to load its class
 * list again.
 */
package com.alvanor.administrator.app;

import android.view.View;

/**
 *如果网络重连 重新加载数据
 */
class ClassListRetryListener implements View.OnClickListener {  //如果网络重连 重新加载数据
	final ProductClass2 activity;

	/**
	 * The listener keeps the activity so it can reach the activity's no-network layout and its
	 * loader.
	 */
	ClassListRetryListener(ProductClass2 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		NetworkUtil.checkNetwork(activity);
		// When the state is anything other than "1", the tap does nothing and the layout stays up,
		// so the user can tap again.
		if (NetworkUtil.getConnectionState() == "1") {
			// The no-network layout is hidden before reloading, so the list is not covered when
			// data arrives.
			activity.noNetworkLayout.setVisibility(View.INVISIBLE);
			activity.loadClassList();
		}
	}
}

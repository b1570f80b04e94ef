/*
 * Handles a failed ad image download by showing the ad_loading drawable in the fragment's second
 * ad image, which it reaches through the AdResponseListener.
 */
package com.alvanor.administrator.app;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class AdImageErrorListener implements Response.ErrorListener {

	final AdResponseListener adListener;

	AdImageErrorListener(AdResponseListener listener) {
		this.adListener = listener;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		adListener.fragment.adImageTwo.setImageResource(R.drawable.ad_loading);
	}
}

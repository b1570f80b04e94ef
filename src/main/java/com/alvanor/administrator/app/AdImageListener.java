/*
 * Receives the ad bitmap from the ImageRequest that AdResponseListener queues, and shows it in the
 * fragment's second ad image.
 */
package com.alvanor.administrator.app;

import android.graphics.Bitmap;

import com.android.volley.Response;

class AdImageListener implements Response.Listener {
	final AdResponseListener adListener;

	AdImageListener(AdResponseListener listener) {
		this.adListener = listener;
	}

	public void setAdImage(Bitmap bitmap) {
		adListener.fragment.adImageTwo.setImageBitmap(bitmap);
	}

	@Override
	public void onResponse(Object response) {
		// The request that uses this listener is an ImageRequest, which delivers a Bitmap.
		setAdImage((Bitmap)response);
	}


};

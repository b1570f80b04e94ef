package com.alvanor.administrator.app;

import android.graphics.Bitmap;

class AdImageListener implements com.a.a.v {
	final AdResponseListener adListener;

	AdImageListener(AdResponseListener listener) {
		this.adListener = listener;
	}

	public void setAdImage(Bitmap bitmap) {
		adListener.fragment.adImageTwo.setImageBitmap(bitmap);
	}

	@Override
	public void a(Object response) {
		setAdImage((Bitmap)response);
	}


};

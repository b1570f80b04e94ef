package com.alvanor.administrator.app;

class AdImageErrorListener implements com.a.a.u {

	final AdResponseListener adListener;

	AdImageErrorListener(AdResponseListener listener) {
		this.adListener = listener;
	}

	@Override
	public void a(com.a.a.aa error) {
		adListener.fragment.adImageTwo.setImageResource(R.drawable.ad_loading);
	}
}

package com.alvanor.administrator.app;

class SecondShopErrorListener implements com.a.a.u {
	final S_ProductShop activity;

	SecondShopErrorListener(S_ProductShop activity) {
		this.activity = activity;
	}

	/**
	 * A failure here changes nothing on screen.
	 */
	@Override
	public void a(com.a.a.aa error) {
	}
}

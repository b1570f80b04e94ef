package com.alvanor.administrator.app;

class ShopErrorListener implements com.a.a.u {
	final ProductShop activity;

	ShopErrorListener(ProductShop activity) {
		this.activity = activity;
	}

	/**
	 * A failure here changes nothing on screen.
	 */
	@Override
	public void a(com.a.a.aa error) {
	}
}

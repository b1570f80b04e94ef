/*
 * Plain holder for one product on S_ProductShop: seven string fields set one by one through
 * setters, plus the owning activity.
 */
package com.alvanor.administrator.app;

class SecondShopProduct {
	/**
	 * No field has an initial value, so each getter returns null until its setter is called.
	 */
	private String title;
	private String price;
	private String school;
	private String shop;
	private String imageUrl;
	private String shopId;
	private String prId;
	final S_ProductShop activity;

	SecondShopProduct(S_ProductShop activity) {
		this.activity = activity;
	}

	String getShopId() {
		return shopId;
	}

	void setShopId(String shopId) {
		this.shopId = shopId;
	}

	String getPrId() {
		return prId;
	}

	void setPrId(String prId) {
		this.prId = prId;
	}

	String getTitle() {
		return title;
	}

	void setTitle(String title) {
		this.title = title;
	}

	String getPrice() {
		return price;
	}

	void setPrice(String price) {
		this.price = price;
	}

	String getImageUrl() {
		return imageUrl;
	}

	void setImageUrl(String url) {
		this.imageUrl = url;
	}

	String getSchool() {
		return school;
	}

	void setSchool(String school) {
		this.school = school;
	}

	String getShop() {
		return shop;
	}

	void setShop(String shop) {
		this.shop = shop;
	}
}

/*
 * Plain holder for one ProductShop product: title, price, school, shop, image address, shop id and
 * product id, each set by its own setter.
 */
package com.alvanor.administrator.app;

class ShopProduct {
	/**
	 * All fields start as null until set.
	 */
	private String title;
	private String price;
	private String school;
	private String shop;
	/**
	 * imageUrl is given to the image loader instead of being shown as text by ShopProductAdapter.
	 */
	private String imageUrl;
	private String shopId;
	private String prId;
	final ProductShop activity;

	ShopProduct(ProductShop activity) {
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

	String getTitle() {     //获取当前title的值
		return title;
	}

	void setTitle(String title) {  //设置当前title的值
		this.title = title;
	}

	String getPrice() {          //获取当前price的值
		return price;
	}

	void setPrice(String price) {   //设置当前price的值
		this.price = price;
	}

	String getImageUrl() {       //获取当前imageurl的值
		return imageUrl;
	}

	void setImageUrl(String url) {   //设置当前imageurl的值
		this.imageUrl = url;
	}

	String getSchool() {   //获取school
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

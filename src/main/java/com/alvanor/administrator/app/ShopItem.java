/*
 * Holds one shop row, which MainFragment.parseShops builds from the shop JSON and ShopListAdapter
 * reads. school holds the shop address field, and each field stays null until its setter runs.
 */
package com.alvanor.administrator.app;

class ShopItem {

	final MainFragment fragment;

	private String name;
	private String school;
	private String imageUrl;
	private String shopId;

	ShopItem(MainFragment fragment) {
		this.fragment = fragment;
	}

	String getShopId() {
		return this.shopId;
	}

	void setName(String name) {
		this.name = name;
	}

	String getSchool() {
		return this.school;
	}
	
	void setSchool(String s) {
		this.school = s;
	}
	
	String getImageUrl() {
		return this.imageUrl;
	}

	void setShopId(String shopId) {
		this.shopId = shopId;
	}

	String getName() {
		return this.name;
	}
	
	void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}
}

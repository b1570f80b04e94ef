/*
 * One row of ShopClass's list, with plain fields filled by ShopClass.parseShops from a JSON entry.
 * ShopClassItemClickListener reads getShopId and passes it on to web_shop as ShopID.
 */
package com.alvanor.administrator.app;

/**
 * Shop item
 */
class ShopClassItem {

    /**
     * Fields of one shop row. Each is null until set, and the adapter passes them straight to
     * setText.
     */
    private String title;
    private String comment;
    /**
     * Set from the entry's C_STORECODE value and sent on as ShopID when the row is tapped.
     */
    private String shopId;
    private String address;
    /**
     * Set from the entry's img value exactly as received.
     */
    private String imageUrl;
    final ShopClass shopClass;

    ShopClassItem(ShopClass shopClass) {
        super();
        this.shopClass = shopClass;
    }

    String getTitle() {
        return this.title;
    }

    void setTitle(String title) {
        this.title = title;
    }
    
    String getComment() {
    	return this.comment;
    }
    
    void setComment(String comment) {
        this.comment = comment;
    }

    String getAddress() {
        return this.address;
    }

    void setAddress(String address) {
        this.address = address;
    }
    
    String getShopId(){
    	return this.shopId;
    }

    void setShopId(String shopId) {
        this.shopId = shopId;
    }

    String getImageUrl() {
        return this.imageUrl;
    }

    void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}

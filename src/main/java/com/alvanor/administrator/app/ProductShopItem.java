/*
 * Plain holder for one product row, with a getter and setter for each field. Every value is kept
 * as a String exactly as set, with no checks or conversion, so a price stays text such as the
 * server sent it.
 */
package com.alvanor.administrator.app;

/**
 * Product item
 */
class ProductShopItem {
    /**
     * Product id; shopId beside it names the shop that sells the product, and both are read back
     * when a row is shown.
     */
    private String prId;
    private String shopId;
    private String title;
    private String price;
    private String imageUrl;
    private String school;
    private String shop;
    /**
     * Owning activity, fixed at construction; no method in this class reads it.
     */
    final Shop_ProductShop owner;

    ProductShopItem(Shop_ProductShop owner) {
        super();
        this.owner = owner;
    }
    
    String getShopId() {
        return this.shopId;
    }
    
    void setShopId(String shopId) {
        this.shopId = shopId;
    }
    
    String getPrId() {
        return this.prId;
    }
    
    void setPrId(String prId) {
        this.prId = prId;
    }

    String getTitle() {
        return this.title;
    }

    void setTitle(String title) {
        this.title = title;
    }
    
    String getPrice() {
        return this.price;
    }
    
    void setPrice(String price) {
        this.price = price;
    }

    String getImageUrl() {
        return this.imageUrl;
    }
    
    void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
    
    String getSchool() {
        return this.school;
    }
    
    void setSchool(String school) {
        this.school = school;
    }
    
    String getShop() {
        return this.shop;
    }
    
    void setShop(String shop) {
        this.shop = shop;
    }

}

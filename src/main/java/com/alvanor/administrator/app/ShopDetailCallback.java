package com.alvanor.administrator.app;

import android.view.ViewGroup;

import com.android.volley.Response;

import org.json.JSONObject;

/**
 * Listener for the shop product list response
 */
class ShopDetailCallback implements Response.Listener<JSONObject> {
    final Shop_ProductShop shop;

    ShopDetailCallback(Shop_ProductShop shop) {
        super();
        this.shop = shop;
    }
    
    /**
     * Method called only when response received
     */
    @Override
    public void onResponse(JSONObject jsonObject) {
        
        // Parsing must come before notifyDataSetChanged so the adapter sees the new products.
        shop.parseShopProducts(jsonObject);
        
        shop.productAdapter.notifyDataSetChanged();
        
        shop.loadingDialog.dismiss();
        
        shop.shopProductListView.measure(1, 1);
        //Get layout params from listview and then change the params to
        //adjust the listview height
        shop.shopProductListView.measure(1, 1);
        ViewGroup.LayoutParams layoutParams = shop.shopProductListView.getLayoutParams();
        // The height is the measured height times the item count, plus one more measured height.
        // For example, 80 px and 5 items give 480 px.
        layoutParams.height = shop.shopProductListView.getMeasuredHeight() *
                              shop.productAdapter.getCount()
                              + shop.shopProductListView.getMeasuredHeight();
        shop.shopProductListView.setLayoutParams(layoutParams);
    }
}

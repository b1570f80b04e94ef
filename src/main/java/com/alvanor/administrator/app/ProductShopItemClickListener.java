/*
 * Opens web_shop for a tapped product row, reading the title, shop id and product id back from the
 * row's own views rather than from the adapter's list.
 */
package com.alvanor.administrator.app;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

/**
 * Listener for click event on each item in the shop product list view
 */
class ProductShopItemClickListener implements AdapterView.OnItemClickListener {
    final Shop_ProductShop shop;

    ProductShopItemClickListener(Shop_ProductShop shop) {
        super();
        this.shop = shop;
    }
    
    @Override
    public void onItemClick(AdapterView parent, View view, int index, long id) {
        
        // The row layout must contain these three TextViews, already filled by its adapter; a
        // missing view makes findViewById return null and the cast call throws.
        String prodTitle = ((TextView) view.findViewById(R.id.p_s_list_title)).getText().toString();
        String shopId = ((TextView) view.findViewById(R.id.p_s_list_shopid)).getText().toString();
        String prId = ((TextView) view.findViewById(R.id.p_s_list_prid)).getText().toString();
        

        Intent intent = new Intent();
        intent.setClass(shop.getApplicationContext(), web_shop.class);

        Bundle extra = new Bundle();
        // web_shop receives these values only under these exact keys.
        extra.putString("TopmenuTitle",prodTitle);
        extra.putString("ShopID",shopId);
        extra.putString("PrID",prId);
        intent.putExtras(extra);
        
        // Started from the list activity without extra flags, so web_shop opens on top of it and
        // back returns to the list.
        shop.startActivity(intent);
        
    }
}

/*
 * Opens web_shop for a tapped shop row, passing the row's visible title as TopmenuTitle and the
 * item's shopId as ShopID.
 */
package com.alvanor.administrator.app;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

/**
 * Listener for click event on each item in the shop list view
 */
class ShopClassItemClickListener implements AdapterView.OnItemClickListener {
    final ShopClass shopClass;

    ShopClassItemClickListener(ShopClass shopClass) {
        super();
        this.shopClass = shopClass;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int index, long id) {

        // The title is read from the clicked row's view, not from the adapter data.
        String shopTitle = ((TextView) view.findViewById(R.id.shop_list_title)).getText().toString();
        
        Intent intent = new Intent();
        // The application context only names the target package and class; the activity starts the
        // Intent, so it opens in the current task.
        intent.setClass(shopClass.getApplicationContext(), web_shop.class);

        Bundle extra = new Bundle();
        extra.putString("TopmenuTitle",shopTitle);
        // getItemAtPosition returns the adapter item at index, which must be a ShopClassItem or
        // the cast throws ClassCastException.
        extra.putString("ShopID",((ShopClassItem) parent.getItemAtPosition(index)).getShopId());
        intent.putExtras(extra);

        shopClass.startActivity(intent);
        
    }
}

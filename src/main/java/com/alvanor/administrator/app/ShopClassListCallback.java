/*
 * Success side of ShopClass's shop request: parses the response, refreshes the list, closes the
 * loading dialog and then sets an explicit ListView height from a single measured pass multiplied
 * by the item count.
 */
package com.alvanor.administrator.app;

import android.view.ViewGroup;

import com.android.volley.Response;

import org.json.JSONObject;

class ShopClassListCallback implements Response.Listener<JSONObject> {
    final ShopClass shopClass;

    ShopClassListCallback(ShopClass shopClass) {
        super();
        this.shopClass = shopClass;
    }
    
    /**
     * Method called only when response received
     */
    @Override
    public void onResponse(JSONObject jsonObject) {
        
        // Items are parsed before notifyDataSetChanged so the adapter redraws with the new data.
        shopClass.parseShops(jsonObject);
        
        shopClass.shopAdapter.notifyDataSetChanged();
        
        shopClass.loadingDialog.dismiss();
        
        // A MeasureSpec value of 1 decodes as UNSPECIFIED mode with size 1, so the list reports
        // its own preferred height.
        shopClass.shopListView.measure(1, 1);
        //Get layout params from listview and then change the params to adjust the listview height
        shopClass.shopListView.measure(1, 1);
        ViewGroup.LayoutParams layoutParams = shopClass.shopListView.getLayoutParams();
        // The list height is its measured height times the item count, plus 15 px. For example,
        // 100 px and 4 items give 415 px.
        layoutParams.height = shopClass.shopListView.getMeasuredHeight() * shopClass.shopAdapter.getCount() +15;
        // Setting the new layout params triggers another layout pass that uses the computed
        // height.
        shopClass.shopListView.setLayoutParams(layoutParams);
        
        
    }
}

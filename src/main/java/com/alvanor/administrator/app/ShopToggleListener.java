/*
 * Click handler that switches the ShopClass map layout between shown and hidden.
 */
package com.alvanor.administrator.app;

import android.view.View;

class ShopToggleListener implements View.OnClickListener {
    final ShopClass shopClass;

    ShopToggleListener(ShopClass shopClass) {
        super();
        this.shopClass = shopClass;
    }

    @Override
    public void onClick(View v) {
        // toggle the layout's visibility
        if(shopClass.mapLayout.getVisibility()==View.GONE){
        	shopClass.mapLayout.setVisibility(View.VISIBLE);
        }
        else{
        	// INVISIBLE also reaches here, so a layout that was INVISIBLE becomes GONE on the
        	// first click instead of being shown.
        	shopClass.mapLayout.setVisibility(View.GONE);
        }
    }
}

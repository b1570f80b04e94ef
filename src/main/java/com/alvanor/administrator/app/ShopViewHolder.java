/*
 * Holds a shop row's four views in the row's tag, so ShopListAdapter.getView can rebind a recycled
 * row without calling findViewById.
 */
package com.alvanor.administrator.app;

import android.widget.ImageView;
import android.widget.TextView;

class ShopViewHolder {
	final ShopListAdapter adapter;
	
	ImageView imageView;
	TextView titleView;
	TextView schoolView;
    TextView shopIdView;

	ShopViewHolder(ShopListAdapter adapter) {
		this.adapter = adapter;
	}
}

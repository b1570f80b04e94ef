/*
 * Caches one p_s_list row's six text views and image view so ShopProductAdapter fills recycled
 * rows without looking them up again.
 */
package com.alvanor.administrator.app;

import android.widget.ImageView;
import android.widget.TextView;

class ShopProductHolder {
	TextView title; //产品的holder 持有item title得信息
	TextView price;
	TextView school;
	TextView shop;
	ImageView image;
	TextView shopId;
	TextView prId;
	final ShopProductAdapter adapter;

	ShopProductHolder(ShopProductAdapter adapter) {
		this.adapter = adapter;
	}
}

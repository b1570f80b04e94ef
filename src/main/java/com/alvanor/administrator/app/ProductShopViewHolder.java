/*
 * Keeps one row's view references, filled in by whoever creates it, so a reused row can be rebound
 * without finding its views again.
 */
package com.alvanor.administrator.app;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holder for the shop product items
 */
class ProductShopViewHolder {
    TextView prId;
    TextView shopId;
    TextView title;
    TextView price;
    TextView school;
    TextView shop;
    ImageView image;
    final ShopProductAdapter adapter;

    ProductShopViewHolder(ShopProductAdapter adapter) {
        this.adapter = adapter;
    }
}

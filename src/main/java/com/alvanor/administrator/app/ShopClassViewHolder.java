/*
 * Holds the title, address, comment and image views of one ShopClassAdapter row; the holder is
 * kept with the row and reused when that row is recycled.
 */
package com.alvanor.administrator.app;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holder for shop items
 */
class ShopClassViewHolder {
    /**
     * Child views cached per row so recycled rows skip findViewById.
     */
    TextView title;
    TextView address;
    TextView comment;
    ImageView image;
    final ShopClassAdapter adapter;

    ShopClassViewHolder(ShopClassAdapter adapter) {
        this.adapter = adapter;
    }
}

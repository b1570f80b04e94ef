/*
 * Per-row view cache for SearchResultAdapter: getView fills it once when it inflates a row and
 * stores it as the row's tag for later reuse.
 */
package com.alvanor.administrator.app;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holder for the second shop product items
 */
class ProductViewHolder {
    TextView prId;
    TextView shopId;
    TextView title;
    TextView price;
    TextView school;
    TextView shop;
    ImageView image;
    final SearchResultAdapter adapter;

    ProductViewHolder(SearchResultAdapter adapter) {
        this.adapter = adapter;
    }
}

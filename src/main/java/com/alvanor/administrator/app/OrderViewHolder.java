/*
 * Caches the seven TextViews of one orders row so OrdersAdapter.getView looks them up only once
 * per inflated view.
 */
package com.alvanor.administrator.app;

import android.widget.TextView;

class OrderViewHolder {
    TextView addressText;
    TextView docNoText;
    final OrdersAdapter outer;
    TextView orderNoText;
    TextView priceText;
    TextView quantityText;
    TextView receiverText;
    TextView timeText;

    OrderViewHolder(OrdersAdapter outer) {
        this.outer = outer;
    }
}

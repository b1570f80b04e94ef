/*
 * Back button handler that finishes the orders list screen, returning to whatever started it.
 */
package com.alvanor.administrator.app;

import android.view.View;

class OrdersBackListener implements View.OnClickListener {
    final Orders_list ordersList;

    OrdersBackListener(Orders_list ordersList) {
        this.ordersList = ordersList;
    }

    public void onClick(View view) {

        this.ordersList.finish();
    }
}

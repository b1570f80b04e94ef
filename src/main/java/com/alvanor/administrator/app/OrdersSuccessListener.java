/*
 * Completes an orders load: parseOrders fills the shared list, the adapter is refreshed, the
 * dialog closed, and the ListView resized to show every row.
 */
package com.alvanor.administrator.app;

import android.view.ViewGroup;

import com.android.volley.Response;

import org.json.JSONObject;

class OrdersSuccessListener implements Response.Listener {
    final Orders_list ordersList;

    OrdersSuccessListener(Orders_list ordersList) {
        this.ordersList = ordersList;
    }

    public void onResponse(Object response) {
        handleOrders((JSONObject) response);
    }

    public void handleOrders(JSONObject jsonObject) {
        this.ordersList.parseOrders(jsonObject);
        this.ordersList.adapter.notifyDataSetChanged();
        this.ordersList.progressDialog.dismiss();
        this.ordersList.listView.measure(1, 1);
        this.ordersList.listView.measure(1, 1);
        ViewGroup.LayoutParams layoutParams = this.ordersList.listView.getLayoutParams();
        // Measured with unspecified specs, the list reports about its first row's height, so 5
        // rows of 80 px give 15 + 80 × 5 = 415 px.
        layoutParams.height = 15 + this.ordersList.listView.getMeasuredHeight() * this.ordersList.adapter.getCount();
        this.ordersList.listView.setLayoutParams(layoutParams);
    }
}

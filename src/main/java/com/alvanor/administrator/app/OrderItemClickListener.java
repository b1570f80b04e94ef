/*
 * Opens web_shop_list for a tapped order, passing the row's order label and bare number plus the
 * list screen's orderTag and orderSort.
 */
package com.alvanor.administrator.app;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

class OrderItemClickListener implements AdapterView.OnItemClickListener {
    final Orders_list ordersList;

    OrderItemClickListener(Orders_list ordersList) {
        this.ordersList = ordersList;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        TextView orderNoView = (TextView) view.findViewById(R.id.o_odd);
        TextView docNoView = (TextView) view.findViewById(R.id.up_odd);
        // Title is the bracketed label from o_odd, e.g. 订单号[A1]; docNo is the bare number from
        // up_odd, e.g. A1, sent as C_DOCNO.
        String title = orderNoView.getText().toString();
        String docNo = docNoView.getText().toString();
        Intent intent = new Intent();
        intent.setClass(this.ordersList.getApplicationContext(), web_shop_list.class);
        Bundle bundle = new Bundle();
        bundle.putString("TopmenuTitle", title);
        // ShopID and PrID take the list screen's fields as they are at tap time.
        bundle.putString("ShopID", this.ordersList.orderTag);
        bundle.putString("PrID", this.ordersList.orderSort);
        bundle.putString("C_DOCNO", docNo);
        intent.putExtras(bundle);
        this.ordersList.startActivity(intent);
    }
}

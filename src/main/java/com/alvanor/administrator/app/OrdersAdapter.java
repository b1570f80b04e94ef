/*
 * Adapts the orders list screen's OrderItem list to its ListView, formatting each order into seven
 * labelled TextViews. The list object belongs to the screen, which appends parsed orders and then
 * calls notifyDataSetChanged; this class only reads it.
 */
package com.alvanor.administrator.app;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

class OrdersAdapter extends BaseAdapter {
    Context context;
    ArrayList items;
    LayoutInflater inflater;
    int layoutId;
    final Orders_list ordersList;

    public OrdersAdapter(Orders_list ordersList, Context context, int layoutId, ArrayList items) {
        this.ordersList = ordersList;
        this.layoutId = layoutId;
        this.items = items;
        this.context = context;
        this.inflater = ((LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0; OrderItemClickListener ignores the id and reads the row's views
        // instead.
        return 0L;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        OrderViewHolder holder;
        // A recycled row already carries its OrderViewHolder as tag, so findViewById runs only
        // when a new row is inflated.
        if (convertView == null) {
            holder = new OrderViewHolder(this);
            convertView = this.inflater.inflate(R.layout.orders_list, null);
            holder.orderNoText = ((TextView) convertView.findViewById(R.id.o_odd));
            holder.timeText = ((TextView) convertView.findViewById(R.id.o_time));
            holder.quantityText = ((TextView) convertView.findViewById(R.id.o_num));
            holder.priceText = ((TextView) convertView.findViewById(R.id.o_price));
            holder.receiverText = ((TextView) convertView.findViewById(R.id.o_name_tel));
            holder.addressText = ((TextView) convertView.findViewById(R.id.o_address));
            holder.docNoText = ((TextView) convertView.findViewById(R.id.up_odd));
            convertView.setTag(holder);
        } else {
            holder = (OrderViewHolder) convertView.getTag();
        }
        // Items must be OrderItem; every field is rewritten on each call so a recycled row keeps
        // nothing from its previous order.
        OrderItem orderItem = (OrderItem) this.items.get(position);
        // The visible number is bracketed while up_odd gets the bare number, so a tap can send it
        // unchanged; e.g. A1 shows as 订单号[A1].
        holder.orderNoText.setText("订单号[" + orderItem.getOrderNo() + "]");
        holder.docNoText.setText(orderItem.getOrderNo());
        holder.timeText.setText(orderItem.getTime());
        holder.quantityText.setText("数量:" + orderItem.getQuantity());
        holder.priceText.setText("总价:" + orderItem.getPrice());
        // Receiver and phone share one TextView; a null field is printed as the text null by
        // string concatenation.
        holder.receiverText.setText("收货人:" + orderItem.getReceiver() + " 联系电话:" + orderItem.getPhone());
        holder.addressText.setText("送货地址:" + orderItem.getAddress());

        return convertView;
    }
}

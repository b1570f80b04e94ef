/*
 * Fills the rows of the shop list. Each row is inflated from shop_list once, its title, comment,
 * address and image views are found once and kept in a ShopClassViewHolder set as the row's tag,
 * and later calls only rebind the data at the given position. Images load through the owning
 * ShopClass's imageLoader, with one placeholder drawable both while loading and after a failure.
 */
package com.alvanor.administrator.app;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;

import java.util.ArrayList;

/**
 * Adapter class for shop list view
 */
class ShopClassAdapter extends BaseAdapter {

    final ShopClass shopClass;
    /**
     * Shared by reference with the caller, and every element must be a ShopClassItem.
     */
    ArrayList items;
    Context context;
    LayoutInflater inflater;
    int mode;

    public ShopClassAdapter(ShopClass shopClass, Context context, int assignedMode, ArrayList items){
        super();
        this.shopClass = shopClass;
        mode = assignedMode;
        this.items = items;
        this.context = context;
        inflater = (LayoutInflater)this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so the position, not the id, identifies a row.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ShopClassViewHolder viewHolder;

        // convertView is null only when the list has no row to reuse; a reused row's tag is the
        // holder stored below, so rows must come from this adapter.
        if (convertView == null) {

            viewHolder = new ShopClassViewHolder(this);
            convertView = inflater.inflate(R.layout.shop_list, null);

            viewHolder.title = (TextView) convertView.findViewById(R.id.shop_list_title);
            viewHolder.comment = (TextView) convertView.findViewById(R.id.shop_comment);
            viewHolder.address = (TextView) convertView.findViewById(R.id.shop_address);
            viewHolder.image = (ImageView) convertView.findViewById(R.id.shop_list_image);
            
            convertView.setTag(viewHolder);

        } else {

            viewHolder = (ShopClassViewHolder) convertView.getTag();

        }

            // Throws ClassCastException if an element is not a ShopClassItem.
            ShopClassItem item = (ShopClassItem)items.get(position);

            viewHolder.title.setText(item.getTitle());
            viewHolder.comment.setText(item.getComment());
            viewHolder.address.setText(item.getAddress());
            ImageLoader.ImageListener options = ImageLoader.getImageListener(viewHolder.image, R.drawable.noimage125x125, R.drawable.noimage125x125);
            // Requests the image scaled to fit within 125 by 125 pixels; the listener writes it
            // into this row's ImageView.
            shopClass.imageLoader.get(item.getImageUrl(), options, 125, 125);


        return convertView;
    }
}

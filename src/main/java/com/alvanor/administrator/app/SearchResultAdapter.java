/*
 * Binds product search results to rows of a list view. Each row is inflated from p_s_list once;
 * getView then finds its child views a single time, keeps them in a ProductViewHolder set as the
 * row's tag, and on later calls only rebinds text and image for the new position. The list is held
 * by reference, so changes to it show after notifyDataSetChanged. Every element must be a
 * SecondShopProduct, or getView throws ClassCastException. Images load through the owning
 * activity's imageLoader.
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
 * Adapter class for product search list view
 */
class SearchResultAdapter extends BaseAdapter {
    
    final S_ProductShop shop;
    ArrayList items;
    Context context;
    LayoutInflater inflater;
    int mode;
    
    public SearchResultAdapter(S_ProductShop shop, Context context, int assignedMode, ArrayList items){
        super();
        this.shop = shop;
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
        // Every row reports id 0, so ids cannot tell rows apart; click handlers should use the
        // position or the row's views.
        return 0;
    }
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        
        ProductViewHolder viewHolder;
        
        // A null convertView means the list has no recycled row to give; otherwise its tag is the
        // holder set below, so any row passed in must come from this adapter.
        if (convertView == null) {
            
            viewHolder = new ProductViewHolder(this);
            convertView = inflater.inflate(R.layout.p_s_list, null);
            
            viewHolder.title = (TextView) convertView.findViewById(R.id.p_s_list_title);
            viewHolder.price = (TextView) convertView.findViewById(R.id.p_s_list_price);
            viewHolder.school = (TextView) convertView.findViewById(R.id.p_s_list_school);
            viewHolder.shop = (TextView) convertView.findViewById(R.id.p_s_list_shop);
            viewHolder.image = (ImageView) convertView.findViewById(R.id.p_s_list_image);
            // These two views hold the ids that ProductShopItemClickListener reads back from a
            // tapped row with the same view ids.
            viewHolder.shopId = (TextView) convertView.findViewById(R.id.p_s_list_shopid);
            viewHolder.prId = (TextView) convertView.findViewById(R.id.p_s_list_prid);
            
            convertView.setTag(viewHolder);
            
        } else {
            
            viewHolder = (ProductViewHolder) convertView.getTag();
            
        }
        
        SecondShopProduct item = (SecondShopProduct)items.get(position);
        
        viewHolder.title.setText(item.getTitle());
        // The price is shown after a fixed prefix.
        viewHolder.price.setText("\u4ef7\u683c:" + item.getPrice());
        viewHolder.school.setText(item.getSchool());
        viewHolder.shop.setText(item.getShop());
        viewHolder.shopId.setText(item.getShopId());
        viewHolder.prId.setText(item.getPrId());
        // The same drawable is used while loading and when loading fails, so a row with a bad or
        // empty URL keeps showing the placeholder.
        ImageLoader.ImageListener options = ImageLoader.getImageListener(viewHolder.image, R.drawable.noimage125x125, R.drawable.noimage125x125);
        // Asks Volley for the image scaled to fit within 125 by 125 pixels, and the listener puts
        // the result into this row's ImageView.
        shop.imageLoader.get(item.getImageUrl(), options, 125, 125);
      
        return convertView;
    }
}

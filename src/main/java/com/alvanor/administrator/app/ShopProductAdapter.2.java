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
 * Adapter class for product shop list view
 */
class ShopProductAdapter extends BaseAdapter {

    final Shop_ProductShop shop;
    /**
     * Shared by reference with the caller, and every element must be a ProductShopItem.
     */
    ArrayList items;
    Context context;
    LayoutInflater inflater;
    int mode;

    public ShopProductAdapter(Shop_ProductShop shop, Context context, int assignedMode, ArrayList items){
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
        // Every row reports id 0, so the position is the only way to tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ProductShopViewHolder viewHolder;

        // Rows are recycled: children are looked up once at inflation, and the holder is taken
        // from the tag after that.
        if (convertView == null) {

            viewHolder = new ProductShopViewHolder(this);
            // With a null parent, the root layout params in p_s_list are not applied.
            convertView = inflater.inflate(R.layout.p_s_list, null);

            viewHolder.title = (TextView) convertView.findViewById(R.id.p_s_list_title);
            viewHolder.price = (TextView) convertView.findViewById(R.id.p_s_list_price);
            viewHolder.school = (TextView) convertView.findViewById(R.id.p_s_list_school);
            viewHolder.shop = (TextView) convertView.findViewById(R.id.p_s_list_shop);
            viewHolder.image = (ImageView) convertView.findViewById(R.id.p_s_list_image);
            // The ids are stored in the row because ProductShopItemClickListener reads them back
            // from the clicked view.
            viewHolder.shopId = (TextView) convertView.findViewById(R.id.p_s_list_shopid);
            viewHolder.prId = (TextView) convertView.findViewById(R.id.p_s_list_prid);

            convertView.setTag(viewHolder);

        } else {

            viewHolder = (ProductShopViewHolder) convertView.getTag();

        }

        // Throws ClassCastException if an element is not a ProductShopItem.
        ProductShopItem item = (ProductShopItem)items.get(position);

        viewHolder.title.setText(item.getTitle());
        // A fixed label prefix is placed before the price text.
        viewHolder.price.setText("\u4ef7\u683c:" + item.getPrice());
        viewHolder.school.setText(item.getSchool());
        viewHolder.shop.setText(item.getShop());
        viewHolder.shopId.setText(item.getShopId());
        viewHolder.prId.setText(item.getPrId());
        // The placeholder covers both loading and failure, and the bitmap is capped at 125x125.
        ImageLoader.ImageListener options = ImageLoader.getImageListener(viewHolder.image, R.drawable.noimage125x125, R.drawable.noimage125x125);
        shop.imageLoader.get(item.getImageUrl(), options, 125, 125);

        return convertView;
    }
}

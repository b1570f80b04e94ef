/*
 * Turns product objects into p_s_list rows for one of two owners. The constructor chosen fixes the
 * mode: with ProductShop, shop stays null and rows are filled from ShopProduct; with
 * Shop_ProductShop, shop is set and rows come from ProductShopItem through getShopView. Both paths
 * reuse rows through a holder kept in the view tag and load each product image through their
 * owner's imageLoader, capped at 125 by 125.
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
 * Adapter for product rows. On ProductShop each element of items must be a ShopProduct, on
 * Shop_ProductShop a ProductShopItem, or getView throws ClassCastException.
 */
class ShopProductAdapter extends BaseAdapter {

	/**
	 * Exactly one of activity and shop is non-null, depending on the constructor used.
	 */
	final ProductShop activity;
    final Shop_ProductShop shop;

	/**
	 * The adapter keeps the caller's list, not a copy, so edits to it show after
	 * notifyDataSetChanged.
	 */
	ArrayList items;
	Context context;

	int type;

	public ShopProductAdapter(ProductShop activity, Context ctx, int type, ArrayList items) { //上下文，类型，items
		super();
		this.activity = activity;
		this.shop = null;
		this.type = type;
		this.items = items;
		this.context = ctx;
		inflater = (LayoutInflater) this.context.getSystemService(
				Context.LAYOUT_INFLATER_SERVICE
		);
	}

    public ShopProductAdapter(Shop_ProductShop shop, Context context, int assignedMode, ArrayList items){
        super();
        this.activity = null;
        this.shop = shop;
        type = assignedMode;
        this.items = items;
        this.context = context;
        inflater = (LayoutInflater)this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

	@Override
	public int getCount() {
		return items.size();  //返回item的长度
	}

	@Override
	public Object getItem(int i) {   //获取item
		return items.get(i);
	}

	@Override
	public long getItemId(int i) {  //获取item的id
		// Every position reports id 0, so item listeners should rely on position.
		return 0;
	}

	@Override  //产品的adapter设置自定义的view （产品图片  title 等等）
	public View getView(int i, View convertView, ViewGroup viewGroup) {
		// Must come first: in Shop_ProductShop mode activity is null and the image step below
		// would fail.
		if (shop != null) {
			return getShopView(i, convertView);
		}
		View rowview = convertView;
		ShopProductHolder holder;

		//初始化产品
		if ( rowview == null )
		{
			// No row to recycle: inflate one and cache its seven views in a holder so reused rows
			// skip findViewById.
			holder = new ShopProductHolder(this);

			// Inflating with a null parent drops the root element's layout_ attributes.
			rowview = inflater.inflate(R.layout.p_s_list, null);  //产品list
			holder.title = (TextView) rowview.findViewById(R.id.p_s_list_title);      //获取产品标题
			holder.price = (TextView) rowview.findViewById(R.id.p_s_list_price);       //获取产品价格
			holder.school = (TextView) rowview.findViewById(R.id.p_s_list_school);           //获取学校信息
			holder.shop = (TextView) rowview.findViewById(R.id.p_s_list_shop);            //获取商店信息！
			holder.image = (ImageView) rowview.findViewById(R.id.p_s_list_image);        //获取图片
			holder.shopId = (TextView) rowview.findViewById(R.id.p_s_list_shopid);    //获取商店id
			holder.prId = (TextView) rowview.findViewById(R.id.p_s_list_prid);          //获取产品id

			rowview.setTag(holder);  //再次设置到行中
		}
		else
		{
			// shop is final, so a recycled row always came from this same branch and its tag is a
			// ShopProductHolder.
			holder = (ShopProductHolder) rowview.getTag();  //持有上次的产品信息
		}

		ShopProduct item = (ShopProduct) items.get(i);   //依据i的位置信息获取自定义的产品信息
		holder.title.setText(item.getTitle());    //设置新产品的title信息等等
		holder.price.setText("价格:" + item.getPrice());
		holder.school.setText(item.getSchool());
		holder.shop.setText(item.getShop());
		holder.shopId.setText(item.getShopId());
		holder.prId.setText(item.getPrId());
		// The same placeholder is shown while loading and if loading fails.
		ImageLoader.ImageListener listener = ImageLoader.getImageListener(holder.image, R.drawable.noimage125x125, R.drawable.noimage125x125); //建立一个imagelistener

		// Volley scales the decoded picture to fit within 125 by 125 pixels.
		activity.imageLoader.get(item.getImageUrl(), listener, 125, 125);  //图片加载加入到requestqueue中
		return rowview;
	}

	LayoutInflater inflater;

    /**
     * Builds a row from a ProductShopItem for Shop_ProductShop owners, filling the same seven
     * views as the ShopProduct branch.
     */
    private View getShopView(int position, View convertView) {

        ProductShopViewHolder viewHolder;

        // Same recycling scheme as the ShopProduct branch, with ProductShopViewHolder as the tag.
        if (convertView == null) {

            viewHolder = new ProductShopViewHolder(this);
            convertView = inflater.inflate(R.layout.p_s_list, null);

            viewHolder.title = (TextView) convertView.findViewById(R.id.p_s_list_title);
            viewHolder.price = (TextView) convertView.findViewById(R.id.p_s_list_price);
            viewHolder.school = (TextView) convertView.findViewById(R.id.p_s_list_school);
            viewHolder.shop = (TextView) convertView.findViewById(R.id.p_s_list_shop);
            viewHolder.image = (ImageView) convertView.findViewById(R.id.p_s_list_image);
            viewHolder.shopId = (TextView) convertView.findViewById(R.id.p_s_list_shopid);
            viewHolder.prId = (TextView) convertView.findViewById(R.id.p_s_list_prid);

            convertView.setTag(viewHolder);

        } else {

            viewHolder = (ProductShopViewHolder) convertView.getTag();

        }

        ProductShopItem item = (ProductShopItem)items.get(position);

        viewHolder.title.setText(item.getTitle());
        viewHolder.price.setText("\u4ef7\u683c:" + item.getPrice());
        viewHolder.school.setText(item.getSchool());
        viewHolder.shop.setText(item.getShop());
        viewHolder.shopId.setText(item.getShopId());
        viewHolder.prId.setText(item.getPrId());
        ImageLoader.ImageListener options = ImageLoader.getImageListener(viewHolder.image, R.drawable.noimage125x125, R.drawable.noimage125x125);
        // shop is non-null here because getView only calls this method in that mode.
        shop.imageLoader.get(item.getImageUrl(), options, 125, 125);

        return convertView;
    }
}


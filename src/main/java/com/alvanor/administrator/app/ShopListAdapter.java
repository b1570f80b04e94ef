/*
 * Binds the fragment's shop list to the ListView, reusing row views through ShopViewHolder and
 * loading each thumbnail through the fragment's ImageLoader. It reads straight from the list that
 * MainFragment fills, so changes appear only after notifyDataSetChanged.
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

class ShopListAdapter extends BaseAdapter {
	final MainFragment fragment;

	Context context;
	int itemLayout;
	LayoutInflater inflater;
	/**
	 * The same list object that MainFragment fills, so getCount and getView always see its current
	 * contents.
	 */
	ArrayList items;

	public ShopListAdapter(MainFragment fragment,Context c, int layout, ArrayList list) {
		this.fragment = fragment;
		this.itemLayout = layout;
		this.items = list;
		this.context = c;
		this.inflater = (LayoutInflater)this.context
			.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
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
		// Every row reports id 0, so ids cannot tell rows apart.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ShopViewHolder holder;
		
		// A row is inflated only when ListView has none to recycle, and its looked-up views are
		// kept in the view's tag.
		if(convertView == null) {

			holder = new ShopViewHolder(this);
			// Inflated with a null parent, so the layout params of the row's root are not applied.
			convertView = inflater.inflate(R.layout.main_list, null);

			holder.titleView = (TextView)convertView.findViewById(R.id.main_list_title);
			holder.schoolView = (TextView)convertView.findViewById(R.id.main_list_school);
            holder.shopIdView = (TextView)convertView.findViewById(R.id.main_list_shopid);
			holder.imageView = (ImageView)convertView.findViewById(R.id.main_list_image);
			convertView.setTag(holder);
		}else {
			holder = (ShopViewHolder)convertView.getTag();
		}

		ShopItem item = (ShopItem)this.items.get(position);
		holder.titleView.setText(item.getName());
		holder.schoolView.setText("所在学校:" + item.getSchool());
		holder.shopIdView.setText( item.getShopId());
		
		// The placeholder shows while the image loads and after an error, and ImageLoader scales
		// the image to fit within 125 by 125.
		ImageLoader.ImageListener imageListener = ImageLoader.getImageListener(holder.imageView, R.drawable.noimage125x125, R.drawable.noimage125x125);
		fragment.imageLoader.get(item.getImageUrl(),imageListener, 125, 125);
		
		return convertView;
	}
}

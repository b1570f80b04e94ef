/*
 * Feeds ClassItem objects from a list into class_list rows, reusing each row's views through a
 * ClassListHolder stored as the view tag.
 */
package com.alvanor.administrator.app;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

class ClassListAdapter extends BaseAdapter {

	final ProductClass2 activity;

	/**
	 * Every element must be a ClassItem, since getView casts it; the adapter keeps the caller's
	 * list itself, so changes to it show after notifyDataSetChanged.
	 */
	ArrayList items;  //创建 ClassItem集合
	Context context;

	int type;

	//创建构造函数
	public ClassListAdapter(ProductClass2 activity, Context ctx, int type, ArrayList items) {
		super();
		this.activity = activity;
		this.type = type;   //类型
		this.items = items;    //类对象的值
		this.context = ctx;   //上下文
		inflater = (LayoutInflater) this.context.getSystemService(
				Context.LAYOUT_INFLATER_SERVICE
		);
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int i) {
		return items.get(i);
	}

	@Override
	public long getItemId(int i) {
		// Every position reports id 0, so click listeners must go by position.
		return 0;
	}

	@Override   //获取自定义的value
	public View getView(int i, View convertView, ViewGroup viewGroup) {
		View rowview = convertView;
		ClassListHolder holder;

		// A null convertView means no row to recycle: inflate a new one and cache its text views
		// in the tag so reused rows skip findViewById.
		if ( rowview == null )
		{
			holder = new ClassListHolder(this); //类列表持有者

			rowview = inflater.inflate(R.layout.class_list, null);  //获取类的listview
			holder.titleView = (TextView) rowview.findViewById(R.id.class_list_title);
			holder.classView = (TextView) rowview.findViewById(R.id.class_list_class);

			rowview.setTag(holder);
		}
		else
		{
			holder = (ClassListHolder) rowview.getTag(); //持有获取的value
		}

		ClassItem item = (ClassItem) items.get(i); //获取对应集合的对象
		holder.titleView.setText(item.getTitle());
		holder.classView.setText(item.getClassId());
		return rowview; //返回自定义的view
	}

	LayoutInflater inflater;
}

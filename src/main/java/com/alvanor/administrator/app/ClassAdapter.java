/*
 * Feeds ClassFragment's list of ClassItem rows to its ListView, showing each row's title and class
 * id. The list object is shared with the fragment, which fills it and then calls
 * notifyDataSetChanged; the adapter only reads it.
 */
package com.alvanor.administrator.app;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

class ClassAdapter extends BaseAdapter {
    Context context;
    ArrayList items;
    LayoutInflater inflater;
    int layoutId;
    final ClassFragment outer;

    public ClassAdapter(ClassFragment classFragment, Context context, int layoutId, ArrayList items) {
        this.outer = classFragment;
        this.layoutId = layoutId;
        this.items = items;
        this.context = context;
        this.inflater = ((LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
    }

    public int getCount() {
        return this.items.size();
    }

    public Object getItem(int position) {
        return this.items.get(position);
    }

    public long getItemId(int position) {
        return 0L;
    }

    /**
     * Reuses a recycled row when given one, so the two TextViews are looked up only on first
     * inflation and cached in a ClassHolder kept as the row's tag.
     */
    public View getView(int position, View convertView, ViewGroup parent) {
        ClassHolder holder;
        if (convertView == null) {
            holder = new ClassHolder(this);
            convertView = this.inflater.inflate(R.layout.class_list, null);
            holder.titleView = ((TextView) convertView.findViewById(R.id.class_list_title));
            holder.classView = ((TextView) convertView.findViewById(R.id.class_list_class));
            convertView.setTag(holder);
        } else {
            holder = (ClassHolder) convertView.getTag();
        }
        // Items must be ClassItem; both texts are set on every call so a recycled row never shows
        // its previous item.
        ClassItem classItem = (ClassItem) this.items.get(position);
        holder.titleView.setText(classItem.getTitle());
        holder.classView.setText(classItem.getClassId());
        return convertView;
    }
}

/*
 * Caches one class_list row's title and class TextViews for ClassListAdapter.getView reuse.
 */
package com.alvanor.administrator.app;

import android.widget.TextView;

class ClassListHolder {  //创建Holder
	TextView titleView;
	TextView classView;
	final ClassListAdapter adapter;

	ClassListHolder(ClassListAdapter adapter) {
		this.adapter = adapter;
	}
}

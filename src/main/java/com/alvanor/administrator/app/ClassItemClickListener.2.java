package com.alvanor.administrator.app;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

/**
 * Opens ProductShop for the tapped class.
 */
class ClassItemClickListener implements AdapterView.OnItemClickListener {  //进入详情界面
	final ProductClass2 activity;

	ClassItemClickListener(ProductClass2 activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
		// Title and class id are read back from the row's TextViews, not the adapter. Both must be
		// bound in getView for the values to be right.
		TextView textView = (TextView) view.findViewById(R.id.class_list_title);
		String title = textView.getText().toString();

		textView = (TextView) view.findViewById(R.id.class_list_class);
		String classId = textView.getText().toString();

		Intent intent = new Intent();
		intent.setClass(activity.getApplicationContext(), ProductShop.class);
		Bundle bundle   = new Bundle();
		// The receiving side looks these keys up by exact name. "Ismale" is always true from this
		// screen.
		bundle.putString("TopmenuTitle", title);
		bundle.putString("ClassId", classId);
		bundle.putBoolean("Ismale", true);
		intent.putExtras(bundle);
		activity.startActivity(intent);
	}
}

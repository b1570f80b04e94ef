/*
 * Row taps become activity launches: the listener reads the title and class id back from the
 * tapped row's views, packs them with a fixed Ismale flag into extras, and starts the next screen
 * from whichever owner built it.
 */
package com.alvanor.administrator.app;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

/**
 * Opens ProductClass2 for a class tapped on the class tab, and ProductShop for a sub-class tapped
 * on ProductClass2.
 */
class ClassItemClickListener implements AdapterView.OnItemClickListener {  //进入详情界面
    /**
     * Exactly one of classFragment and activity is non-null; onItemClick branches on activity, so
     * a listener built for the fragment never reaches openProductShop.
     */
    final ClassFragment classFragment;
	final ProductClass2 activity;

    ClassItemClickListener(ClassFragment classFragment) {
        this.classFragment = classFragment;
        this.activity = null;
    }

	ClassItemClickListener(ProductClass2 activity) {
		this.classFragment = null;
		this.activity = activity;
	}

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (this.activity != null) {
            openProductShop(view);
            return;
        }
        // These TextViews must already be bound by ClassAdapter.getView, since the values come
        // from the row rather than from the adapter's items; position and id are ignored.
        String title = ((TextView) view.findViewById(R.id.class_list_title)).getText().toString();
        String classId = ((TextView) view.findViewById(R.id.class_list_class)).getText().toString();
        Intent intent = new Intent();
        intent.setClass(this.classFragment.getActivity(), ProductClass2.class);
        Bundle bundle = new Bundle();
        bundle.putString("TopmenuTitle", title);
        bundle.putString("ClassId", classId);
        bundle.putBoolean("Ismale", true);
        intent.putExtras(bundle);
        // Started through the fragment, so the fragment must still be attached to an activity when
        // the tap arrives.
        this.classFragment.startActivity(intent);
    }

	private void openProductShop(View view) {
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

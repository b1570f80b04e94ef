/*
 * Completes a class list load: parses the reply into the fragment's items, refreshes the adapter,
 * closes the dialog, then sizes the ListView to fit all rows.
 */
package com.alvanor.administrator.app;

import android.view.ViewGroup;

import com.android.volley.Response;

import org.json.JSONObject;

class ClassSuccessListener implements Response.Listener {
    final ClassFragment classFragment;

    ClassSuccessListener(ClassFragment classFragment) {
        this.classFragment = classFragment;
    }

    public void onResponse(Object response) {
        handleResponse((JSONObject) response);
    }

    public void handleResponse(JSONObject jsonObject) {
        this.classFragment.parseClasses(jsonObject);
        this.classFragment.classAdapter.notifyDataSetChanged();
        this.classFragment.loadingDialog.dismiss();
        // measure(1, 1) passes unspecified specs, so the list reports about its first row's
        // height; e.g. 60 px rows and 4 items give 15 + 60 × 4 = 255 px.
        this.classFragment.listView.measure(1, 1);
        ViewGroup.LayoutParams layoutParams = this.classFragment.listView.getLayoutParams();
        layoutParams.height = 15 + this.classFragment.listView.getMeasuredHeight() * this.classFragment.classAdapter.getCount();
        this.classFragment.listView.setLayoutParams(layoutParams);
    }
}

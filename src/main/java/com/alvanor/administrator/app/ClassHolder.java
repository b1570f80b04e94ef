/*
 * Holds a class row's title and class text views for its ClassAdapter.
 */
package com.alvanor.administrator.app;

import android.widget.TextView;

class ClassHolder {
    TextView titleView;
    TextView classView;
    final ClassAdapter adapter;

    ClassHolder(ClassAdapter adapter) {
        this.adapter = adapter;
    }
}

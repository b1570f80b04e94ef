package com.alvanor.administrator.app;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

class ClassItemClickListener implements AdapterView.OnItemClickListener {
    final ClassFragment classFragment;

    ClassItemClickListener(ClassFragment classFragment) {
        this.classFragment = classFragment;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String title = ((TextView) view.findViewById(R.id.class_list_title)).getText().toString();
        String classId = ((TextView) view.findViewById(R.id.class_list_class)).getText().toString();
        Intent intent = new Intent();
        intent.setClass(this.classFragment.getActivity(), ProductClass2.class);
        Bundle bundle = new Bundle();
        bundle.putString("TopmenuTitle", title);
        bundle.putString("ClassId", classId);
        bundle.putBoolean("Ismale", true);
        intent.putExtras(bundle);
        this.classFragment.startActivity(intent);
    }
}

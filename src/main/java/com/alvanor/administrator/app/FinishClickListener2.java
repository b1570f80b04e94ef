package com.alvanor.administrator.app;

import android.view.View;

class FinishClickListener2 implements View.OnClickListener {
    final web_shop activity;

    FinishClickListener2(web_shop activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}

package com.alvanor.administrator.app;

import android.view.View;

class SetupClickListener2 implements View.OnClickListener {
    final setup activity;

    SetupClickListener2(setup activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.checkVersion();
    }
}

package com.alvanor.administrator.app;

import android.os.Handler;

class DismissDelayedListener implements com.a.a.u {
    final setup activity;

    DismissDelayedListener(setup activity) {
        this.activity = activity;
    }

    @Override
    public void a(com.a.a.aa error) {
        new Handler().postDelayed(new DismissRunnable(this), 10000);
    }
}

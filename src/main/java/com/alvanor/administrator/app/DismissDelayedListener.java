package com.alvanor.administrator.app;

import android.os.Handler;

class DismissDelayedListener implements com.android.volley.Response.ErrorListener {
    final setup activity;

    DismissDelayedListener(setup activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        new Handler().postDelayed(new DismissRunnable(this), 10000);
    }
}

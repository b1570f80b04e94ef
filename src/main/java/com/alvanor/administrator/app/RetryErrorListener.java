package com.alvanor.administrator.app;

import android.os.Handler;

class RetryErrorListener implements com.android.volley.Response.ErrorListener {

    final UserUpInfo outer;

    RetryErrorListener(UserUpInfo userUpInfo) {
        outer = userUpInfo;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        new Handler().postDelayed(new RetryRunnable(this), 10000L);
    }
}

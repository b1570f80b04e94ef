package com.alvanor.administrator.app;

import android.os.Handler;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class RetryErrorListener implements Response.ErrorListener {

    final UserUpInfo outer;

    RetryErrorListener(UserUpInfo userUpInfo) {
        outer = userUpInfo;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        new Handler().postDelayed(new RetryRunnable(this), 10000L);
    }
}

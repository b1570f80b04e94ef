package com.alvanor.administrator.app;

import android.os.Handler;

class RetryErrorListener implements com.a.a.u {

    final UserUpInfo outer;

    RetryErrorListener(UserUpInfo userUpInfo) {
        outer = userUpInfo;
    }

    @Override
    public void a(com.a.a.aa error) {
        new Handler().postDelayed(new RetryRunnable(this), 10000L);
    }
}

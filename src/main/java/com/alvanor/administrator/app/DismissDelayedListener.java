/*
 * When a Volley request in setup fails, posts message 2 to the activity's handler, which
 * UpdateHandler shows as a fetch-failed toast, then dismisses the progress dialog ten seconds
 * later through DismissRunnable on the calling thread's looper.
 */
package com.alvanor.administrator.app;

import android.os.Handler;
import android.os.Message;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class DismissDelayedListener implements Response.ErrorListener {
    final setup activity;

    DismissDelayedListener(setup activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Message message = new Message();
        message.what = 2;
        activity.handler.sendMessage(message);
        new Handler().postDelayed(new DismissRunnable(this), 10000);
    }
}

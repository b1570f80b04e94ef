package com.alvanor.administrator.app;

import android.os.Handler;
import android.os.Message;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class StartErrorListener implements Response.ErrorListener {
    final Start start;

    StartErrorListener(Start start) {
        super();
        this.start = start;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Message message = new Message();
        message.what = 2;
        start.handler.sendMessage(message);
        // on a request error, continue after 10 seconds
        // Handler() uses the current thread's looper; Volley delivers errors on the main thread,
        // so the task runs there after 10 s.
        new Handler().postDelayed(new StartDismissDialogTask(this), 10000);
    }
}

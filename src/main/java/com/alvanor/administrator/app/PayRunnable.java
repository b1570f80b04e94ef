/*
 * Runs the blocking PayTask.pay call off the main thread and hands its result string to
 * PayActivity's handler as a what 1 message, which PayHandler reads.
 */
package com.alvanor.administrator.app;

import android.os.Message;

import com.alipay.sdk.app.PayTask;

class PayRunnable implements Runnable {
    final String payInfo;
    final PrepayResponseListener listener;

    PayRunnable(PrepayResponseListener listener, String payInfo) {
        this.listener = listener;
        this.payInfo = payInfo;
    }

    public void run() {
        String myresult = new PayTask(this.listener.payActivity).pay(this.payInfo);
        Message message = new Message();
        message.what = 1;
        message.obj = myresult;
        this.listener.payActivity.handler.sendMessage(message);

    }
}

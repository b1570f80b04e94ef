/*
 * Opens FragmentMainActivity from payerror's application context when run; the payerror activity
 * is not finished here, so it stays below in the back stack.
 */
package com.alvanor.administrator.app;

import android.content.Intent;

class RedirectToMainRunnable implements Runnable {
    final payerror activity;

    RedirectToMainRunnable(payerror activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Intent intent = new Intent();
        intent.setClass(this.activity.getApplicationContext(), FragmentMainActivity.class);
        this.activity.startActivity(intent);
    }
}

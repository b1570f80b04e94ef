/*
 * Shows the payment-error layout, then runs RedirectToMainRunnable after 4000 ms through a Handler
 * on the thread that runs onCreate.
 */
package com.alvanor.administrator.app;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

public class payerror extends Activity {
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.payerror);
        new Handler().postDelayed(new RedirectToMainRunnable(this),4000);
    }
}

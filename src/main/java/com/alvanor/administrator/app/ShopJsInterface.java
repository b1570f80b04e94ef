/*
 * Methods that web_shop's page calls from JavaScript: goupData forwards four page values plus the
 * activity's vipCode to PayActivity, showToast shows a long toast, and showbuy shows the purchase
 * result and opens Orders_list or payerror.
 */
package com.alvanor.administrator.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

public class ShopJsInterface {
    Context context;
    final web_shop activity;

    ShopJsInterface(final web_shop activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    @JavascriptInterface
    public void goupData(String t1, String t2, String t3, String t4) {
        // Extras reach PayActivity under keys t1 to t5; t5 is read from the activity when the call
        // arrives, not supplied by the page.
        Intent intent = new Intent();
        intent.setClass(activity.getApplicationContext(), PayActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("t1", t1);
        bundle.putString("t2", t2);
        bundle.putString("t3", t3);
        bundle.putString("t4", t4);
        bundle.putString("t5", activity.vipCode);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @JavascriptInterface
    public void showToast(String message) {
        Toast.makeText(this.context, message, Toast.LENGTH_LONG).show();
    }

    @JavascriptInterface
    public void showbuy(String result) {
        Toast.makeText(this.context, result, Toast.LENGTH_LONG).show();
        // Only the exact string "1" opens Orders_list; every other value shown in the toast leads
        // to payerror instead.
        if (result.equals("1")) {
            Intent intent = new Intent();
            intent.setClass(activity.getApplicationContext(), Orders_list.class);
            activity.startActivity(intent);
            return;
        }
        Intent intent = new Intent();
        intent.setClass(activity.getApplicationContext(), payerror.class);
        activity.startActivity(intent);
    }
}

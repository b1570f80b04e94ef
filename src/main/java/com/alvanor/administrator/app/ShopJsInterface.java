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
    public void goupData(String str, String str2, String str3, String str4) {
        Intent intent = new Intent();
        intent.setClass(activity.getApplicationContext(), PayActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("t1", str);
        bundle.putString("t2", str2);
        bundle.putString("t3", str3);
        bundle.putString("t4", str4);
        bundle.putString("t5", activity.vipCode);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @JavascriptInterface
    public void showToast(String str) {
        Toast.makeText(this.context, str, Toast.LENGTH_LONG).show();
    }

    @JavascriptInterface
    public void showbuy(String str) {
        Toast.makeText(this.context, str, Toast.LENGTH_LONG).show();
        if (str.equals("1")) {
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

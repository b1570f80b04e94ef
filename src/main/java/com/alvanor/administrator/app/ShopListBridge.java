/*
 * Carries a web_shop_list reference and a Context, and declares no methods of its own.
 */
package com.alvanor.administrator.app;

import android.content.Context;

public class ShopListBridge {
    Context context;
    final web_shop_list activity;

    ShopListBridge(web_shop_list activity, Context context) {
        this.activity = activity;
        this.context = context;
    }
}

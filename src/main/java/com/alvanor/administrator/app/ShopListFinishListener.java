/*
 * Click listener that finishes web_shop_list, returning to whatever screen lies below it.
 */
package com.alvanor.administrator.app;

import android.view.View;

class ShopListFinishListener implements View.OnClickListener {
    final web_shop_list activity;

    ShopListFinishListener(web_shop_list activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}

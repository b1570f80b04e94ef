/*
 * A click handler that finishes the web_shop screen, returning to the screen below it.
 */
package com.alvanor.administrator.app;

import android.view.View;

class WebShopFinishListener implements View.OnClickListener {
    final web_shop activity;

    WebShopFinishListener(web_shop activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}

/*
 * A click handler that only forwards the click to the setup screen's checkVersion.
 */
package com.alvanor.administrator.app;

import android.view.View;

class UpdateCheckClickListener implements View.OnClickListener {
    final setup activity;

    UpdateCheckClickListener(setup activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.checkVersion();
    }
}

/*
 * Click handler that forwards a button tap to the password activity's requestPassword method,
 * holding a reference to that activity.
 */
package com.alvanor.administrator.app;

import android.view.View;

class PasswordChangeClickListener implements View.OnClickListener {

    final password outer;

    PasswordChangeClickListener(password passwordActivity) {
        outer = passwordActivity;
    }

    @Override
    public void onClick(View v) {
        outer.requestPassword();
    }
}

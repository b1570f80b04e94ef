/*
 * Opens the Sign activity from the Login screen, leaving Login on the back stack beneath it.
 */
package com.alvanor.administrator.app;

import android.content.Intent;
import android.view.View;

class SignUpClickListener implements View.OnClickListener {
    final Login login;

    SignUpClickListener(Login login) {
        this.login = login;
    }

    public void onClick(View view) {
        Intent intent = new Intent();
        intent.setClass(this.login.getApplicationContext(), Sign.class);
        this.login.startActivity(intent);
    }
}

/*
 * Opens the password activity from the Login screen; Login stays on the back stack beneath it.
 */
package com.alvanor.administrator.app;

import android.content.Intent;
import android.view.View;

class PasswordClickListener implements View.OnClickListener {
    final Login login;

    PasswordClickListener(Login login) {
        this.login = login;
    }

    public void onClick(View view) {
        Intent intent = new Intent();
        intent.setClass(this.login.getApplicationContext(), password.class);
        this.login.startActivity(intent);
    }
}

/*
 * Forwards a click on its view to the Login activity's requestLogin.
 */
package com.alvanor.administrator.app;

import android.view.View;

class LoginClickListener implements View.OnClickListener {
	final Login login;

	LoginClickListener(Login login) {
		this.login = login;
	}

	@Override
	public void onClick(View v) {
		login.requestLogin();
	}
}

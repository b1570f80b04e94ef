/*
 * Sends the user from Login to FragmentMainActivity.
 */
package com.alvanor.administrator.app;

import android.content.Intent;
import android.view.View;

class LoginHomeClickListener implements View.OnClickListener {
	final Login login;

	LoginHomeClickListener(Login login) {
		this.login = login;
	}

	@Override
	public void onClick(View v) {

		Intent intent = new Intent();
		// NEW_TASK together with CLEAR_TASK replaces the current task, so pressing Back on the
		// main screen does not return to Login.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		intent.setClass(login.getApplicationContext(), FragmentMainActivity.class);
		login.startActivity(intent);
	}
}

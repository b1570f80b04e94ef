/*
 * Shows the nopage layout and has no other behaviour.
 */
package com.alvanor.administrator.app;

import android.app.Activity;
import android.os.Bundle;

public class Nopage extends Activity {

    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.nopage);
	}

}

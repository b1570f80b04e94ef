/*
 * Reacts to a failed shop list request by leaving the loading dialog up for three more seconds and
 * then closing it through DismissDialogTask.
 */
package com.alvanor.administrator.app;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class MainErrorListener implements Response.ErrorListener {
	final MainFragment fragment;

	MainErrorListener(MainFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onErrorResponse(VolleyError err) {
		// This needs the fragment's view; the requests are cancelled in onDestroyView so that
		// their callbacks do not arrive after the view is gone.
		fragment.getView().postDelayed(new DismissDialogTask(this), 3000);
	}
}

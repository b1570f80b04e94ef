package com.alvanor.administrator.app;

class MainErrorListener implements com.a.a.u {
	final MainFragment fragment;

	MainErrorListener(MainFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void a(com.a.a.aa err) {
		fragment.getView().postDelayed(new DismissDialogTask(this), 3000);
	}
}

package com.alvanor.administrator.app;

class IgnoreErrorListener implements com.a.a.u {

	final MainFragment fragment;

	IgnoreErrorListener(MainFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void a(com.a.a.aa error) {
		// Ignored
	}
}

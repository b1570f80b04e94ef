package com.alvanor.administrator.app;

class SchoolErrorListener implements com.a.a.u {
	final SchoolSelectListener selectListener;

	SchoolErrorListener(SchoolSelectListener selectListener) {
		this.selectListener = selectListener;
	}

	/**
	 * A failure here changes nothing on screen, and the list keeps its previous contents.
	 */
	@Override
	public void a(com.a.a.aa error) {

	}
}

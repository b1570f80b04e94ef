/*
 * Runs an automatic refresh on the given Action's refreshLayout when executed.
 */
package com.alvanor.administrator.app;

class ActionRunnable implements Runnable {
	final Action action;

	ActionRunnable(Action action) {
		this.action = action;
	}

	@Override
	public void run() {
		action.refreshLayout.autoRefresh();

	}
}

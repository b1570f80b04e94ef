/*
 * Starts a refresh on Action_web's refresh layout from code, as if the user had pulled it down.
 */
package com.alvanor.administrator.app;

class ActionWebRefreshRunnable implements Runnable {
    final Action_web activity;

    ActionWebRefreshRunnable(Action_web action_web) {
        this.activity = action_web;
    }

    @Override
    public void run() {
        this.activity.refreshLayout.autoRefresh();
    }
}

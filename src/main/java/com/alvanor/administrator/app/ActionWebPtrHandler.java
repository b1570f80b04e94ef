/*
 * Lets a pull-to-refresh frame reload Action_web's page through loadActionUrl, and allows a pull
 * only while the activity's web view is scrolled to its very top, so dragging down inside a
 * scrolled page scrolls instead of refreshing.
 */
package com.alvanor.administrator.app;

import android.view.View;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

class ActionWebPtrHandler implements PtrHandler {
    final Action_web activity;

    ActionWebPtrHandler(Action_web action_web) {
        this.activity = action_web;
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        this.activity.loadActionUrl();
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return this.activity.webView.getScrollY() == 0;
    }
}

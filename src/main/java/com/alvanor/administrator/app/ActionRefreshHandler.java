/*
 * Pull-to-refresh rules for the Action screen: a pull may start only while the web view sits at
 * scroll offset 0, and starting one reloads the page through loadActionPage. ActionWebViewClient
 * later ends it.
 */
package com.alvanor.administrator.app;

import android.view.View;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

class ActionRefreshHandler implements PtrHandler {
    final Action action;

    ActionRefreshHandler(Action action) {
        this.action = action;
    }

    public void onRefreshBegin(PtrFrameLayout frame) {
        this.action.loadActionPage();
    }

    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        if (this.action.webView.getScrollY() == 0) {
            return true;
        }
        return false;
    }
}

/*
 * Keeps a reference to the Action_web activity and a Context, and declares no methods, so a page
 * can call nothing through it.
 */
package com.alvanor.administrator.app;

import android.content.Context;

public class ActionWebJsBridge {
    Context context;
    final Action_web activity;

    ActionWebJsBridge(Action_web action_web, Context context) {
        this.activity = action_web;
        this.context = context;
    }
}

/*
 * Lets page JavaScript open the Action_web screen: showToast puts the given URL in the ActionURL
 * extra and starts Action_web through the held Action, using that Action's activity as the
 * intent's context.
 */
package com.alvanor.administrator.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.JavascriptInterface;

public class ActionJsBridge {

    final Action action;
    Context context;
    ActionJsBridge(Action action, Context context) {

        super();

        this.action = action;
        this.context = context;

    }

    @JavascriptInterface
    public void showToast(String action_url) {
        Intent intent = new Intent();
        intent.setClass(action.getActivity(), Action_web.class);
        Bundle extra = new Bundle();
        extra.putString("ActionURL", action_url);
        intent.putExtras(extra);
        action.startActivity(intent);
    }
}

/*
 * Logout click handler: wipes every key in the profile fragment's preferences, then opens
 * FragmentMainActivity from the fragment's host activity.
 */
package com.alvanor.administrator.app;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

class LogoutClickListener implements View.OnClickListener {

    final MyProfileFragment outer;

    LogoutClickListener(MyProfileFragment myProfileFragment) {
        outer = myProfileFragment;
    }

    @Override
    public void onClick(View v) {
        SharedPreferences.Editor editor = outer.prefs.edit();
        editor.clear();
        // commit() writes synchronously, so the cleared login state is stored before the next
        // screen is started.
        editor.commit();
        Intent intent = new Intent();
        intent.setClass(outer.getActivity(), FragmentMainActivity.class); // 转到我的主窗口
        outer.startActivity(intent);
    }
}

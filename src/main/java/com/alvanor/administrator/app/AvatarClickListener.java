/*
 * Click handler that forwards a tap on the profile fragment's photo button to the fragment's
 * avatar chooser dialog.
 */
package com.alvanor.administrator.app;

import android.view.View;

class AvatarClickListener implements View.OnClickListener {

    final MyProfileFragment outer;

    AvatarClickListener(MyProfileFragment myProfileFragment) {
        outer = myProfileFragment;
    }

    @Override
    public void onClick(View v) {
        outer.showAvatarDialog();
    }
}

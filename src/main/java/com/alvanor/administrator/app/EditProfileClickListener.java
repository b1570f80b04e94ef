/*
 * Click handler that opens UserUpInfo from the profile fragment, using the fragment's host
 * activity as the context and setting no flags, so the new screen stacks normally.
 */
package com.alvanor.administrator.app;

import android.content.Intent;
import android.view.View;

class EditProfileClickListener implements View.OnClickListener {

    final MyProfileFragment outer;

    EditProfileClickListener(MyProfileFragment myProfileFragment) {
        outer = myProfileFragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(outer.getActivity(), UserUpInfo.class);
        outer.startActivity(intent);
    }
}

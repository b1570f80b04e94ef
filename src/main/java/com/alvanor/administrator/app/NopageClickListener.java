/*
 * Click handler that opens the Nopage activity from the profile fragment, using the fragment's
 * host activity as the context with default task behaviour.
 */
package com.alvanor.administrator.app;

import android.content.Intent;
import android.view.View;

class NopageClickListener implements View.OnClickListener {

    final MyProfileFragment outer;

    NopageClickListener(MyProfileFragment myProfileFragment) {
        outer = myProfileFragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(outer.getActivity(), Nopage.class);
        outer.startActivity(intent);

    }
}

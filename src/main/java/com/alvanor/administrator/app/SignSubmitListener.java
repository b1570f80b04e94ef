/*
 * Submit click handler: copies the id input's text into extraTextA, extraTextB and extraTextC, so
 * all three hold the same value, and then calls registerAccount.
 */
package com.alvanor.administrator.app;

import android.view.View;

class SignSubmitListener implements View.OnClickListener {
    final Sign sign;

    SignSubmitListener(Sign sign) {
        super();
        this.sign = sign;
    }

    @Override
    public void onClick(View v) {
        sign.extraTextA = sign.idInput.getText().toString();
        sign.extraTextB = sign.idInput.getText().toString();
        sign.extraTextC = sign.idInput.getText().toString();

        sign.registerAccount();
    }
}

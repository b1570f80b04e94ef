package com.alvanor.administrator.app;

import java.util.HashMap;
import java.util.Map;

class UsernameRequest extends com.a.a.a.y {
    final password activity;

    UsernameRequest(password activity, int i, String str, com.a.a.v listener, com.a.a.u errorListener) {
        super(i, str, listener, errorListener);
        this.activity = activity;
    }

    @Override
    protected Map l() {
        Map hashMap = new HashMap();
        hashMap.put("username", this.activity.loginIdInput.getText().toString());
        return hashMap;
    }
}

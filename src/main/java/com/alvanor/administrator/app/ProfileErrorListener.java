package com.alvanor.administrator.app;

import android.util.Log;

class ProfileErrorListener implements com.a.a.u {

    final UserUpInfo outer;

    ProfileErrorListener(UserUpInfo userUpInfo) {
        outer = userUpInfo;
    }

    @Override
    public void a(com.a.a.aa error) {
        //输出错误信息
        Log.e("AB", "AB:error");
    }
}

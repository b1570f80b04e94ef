package com.alvanor.administrator.app;

import android.util.Log;

class UserUpErrorListener implements com.a.a.u {

    final UserUpInfo outer;

    UserUpErrorListener(UserUpInfo userUpInfo) {
        outer = userUpInfo;
    }

    @Override
    public void a(com.a.a.aa error) {
        //输出错误信息
        Log.e("AB", "AB:error");
    }
}

package com.alvanor.administrator.app;

import android.util.Log;

class UserUpErrorListener implements com.android.volley.Response.ErrorListener {

    final UserUpInfo outer;

    UserUpErrorListener(UserUpInfo userUpInfo) {
        outer = userUpInfo;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        //输出错误信息
        Log.e("AB", "AB:error");
    }
}

/*
 * Volley error callback for a UserUpInfo request that only writes a fixed error line to the log;
 * it uses neither the error details nor the activity.
 */
package com.alvanor.administrator.app;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ProfileErrorListener implements Response.ErrorListener {

    final UserUpInfo outer;

    ProfileErrorListener(UserUpInfo userUpInfo) {
        outer = userUpInfo;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        //输出错误信息
        Log.e("AB", "AB:error");
    }
}

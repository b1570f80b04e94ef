/*
 * A Volley success listener for UserUpInfo. It logs the raw reply, reads the error string inside
 * the userinfo object and shows it in the screen's createInfoView.
 */
package com.alvanor.administrator.app;

import android.util.Log;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

class UserInfoSaveListener implements Response.Listener<String> {

    final UserUpInfo outer;

    UserInfoSaveListener(UserUpInfo userUpInfo) {
        outer = userUpInfo;
    }

    @Override
    public void onResponse(String o) {
        handleErrorInfo(o);
    }

    protected void handleErrorInfo(String response) {
        //把返回的数据解析成json格式
        Log.e("ABCD", response);
        try {
            JSONObject jsonOutput = new JSONObject(response);
            JSONObject userInfo = jsonOutput.getJSONObject("userinfo");
            String error = userInfo.getString("error");
            //在输出框输出错误信息
            outer.createInfoView.setText(error);
        } catch (JSONException e) {
            // A reply that is not JSON, or that lacks userinfo or error, only prints the stack
            // trace, so createInfoView keeps its previous text.
            e.printStackTrace();
        }
    }
}

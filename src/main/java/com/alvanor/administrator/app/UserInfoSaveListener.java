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
            JSONObject jsonOutput1 = jsonOutput.getJSONObject("userinfo");
            String username0 = jsonOutput1.optString("name");
            String username1 = jsonOutput1.getString("error");
            //在输出框输出错误信息
            outer.createInfoView.setText(username1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}

/*
 * Handles the login reply, reading name, error and vipcode from its user object. An error value of
 * "no" shows a failure text and any other value shows a success text. Only "yes" saves the
 * username, vipcode and an auto-login flag to userPrefs and then opens FragmentMainActivity.
 */
package com.alvanor.administrator.app;

import android.content.Intent;
import android.content.SharedPreferences;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

class SignLoginCallback implements Response.Listener<String> {
    final Sign sign;

    SignLoginCallback(Sign sign) {
        super();
        this.sign = sign;
    }

    /**
     * Method called only when response received
     */
    @Override
    public void onResponse(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            // A missing name, error or vipcode key throws JSONException, which shows the failure text.
            JSONObject jObject = jsonObject.getJSONObject("user");
            // 获取名字
            jObject.getString("name");
            // 获取错误信息
            String error = jObject.getString("error");
            // 会员ID
            String vipcode = jObject.getString("vipcode");

            // The text and the save step test different values: error "maybe", for example, shows
            // the success text but neither saves nor navigates.
            if (error.equals("no")) {
                sign.infoView.setText("登录失败，请重试");
            } else {
                sign.infoView.setText("登录成功");
            }

            if ("yes".equals(error)) {
                // save user info
                SharedPreferences.Editor editor = sign.userPrefs.edit();
                editor.putString("USER_NAME",
                                 sign.idInput.getText().toString());
                editor.putString("USER_VIPCODE", vipcode);
                editor.putBoolean("AUTO_ISCHECK", true).commit();// 提交修改
                editor.commit();// 提交修改
                // direct to fragment main
                // 登陆成功之后进入MainActivity页面，并结束掉所有页面
                Intent intent = new Intent();
                // NEW_TASK with CLEAR_TASK removes the existing activities before
                // FragmentMainActivity starts, so back cannot return to the sign screen.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.setClass(sign.getApplicationContext(),
                                FragmentMainActivity.class);
                sign.startActivity(intent);
            }

        } catch (JSONException e) {
            sign.infoView.setText("登录失败，请重试");
            e.printStackTrace();
        }
    }
}

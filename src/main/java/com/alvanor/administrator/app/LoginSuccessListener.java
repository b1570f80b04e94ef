/*
 * Handles the login reply: shows a result message and, on success, stores the account and vip code
 * in preferences and opens FragmentMainActivity as a fresh task.
 */
package com.alvanor.administrator.app;

import android.content.Intent;
import android.content.SharedPreferences;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

class LoginSuccessListener implements Response.Listener {
    final Login login;

    LoginSuccessListener(Login login) {
        this.login = login;
    }

    public void onResponse(Object response) {
        handleResponse((String) response);
    }

    public void handleResponse(String response) {
        try {
            // Expects {"user":{"name","error","vipcode"}}; getString throws when any of the three
            // is missing, and the catch below then shows the failure message.
            JSONObject jsonobject = new JSONObject(response).getJSONObject("user");
            // The name value is discarded; the call only requires the key to be present.
            jsonobject.getString("name");
            String myerror = jsonobject.getString("error");
            String mycode = jsonobject.getString("vipcode");
            if (myerror.equals("no")) {
                this.login.infoText.setText("登录失败，请重试");
            } else {
                this.login.infoText.setText("登录成功");
            }
            // Only the exact value yes stores the session and navigates; AUTO_ISCHECK is saved as
            // true.
            if ("yes".equals(myerror)) {
                SharedPreferences.Editor editor = this.login.prefs.edit();
                editor.putString("USER_NAME", this.login.accountInput.getText().toString());
                editor.putString("USER_VIPCODE", mycode);
                editor.putBoolean("AUTO_ISCHECK", true).commit();
                editor.commit();
                Intent intent = new Intent();
                // Clearing the task drops Login from the back stack, so Back from the main screen
                // does not return here.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.setClass(this.login.getApplicationContext(), FragmentMainActivity.class);
                this.login.startActivity(intent);
            }
        } catch (JSONException e) {
            this.login.infoText.setText("登录失败，请重试");
            e.printStackTrace();
        }
    }
}

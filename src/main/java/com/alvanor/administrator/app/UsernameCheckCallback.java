/*
 * Handles the password screen's username lookup reply: parses it as JSON, reads password.state and
 * reveals the bottom layout with either a prompt to recheck the username or the returned email.
 */
package com.alvanor.administrator.app;

import android.view.View;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

class UsernameCheckCallback implements Response.Listener {
    final password activity;

    UsernameCheckCallback(password activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object object) {
        handleUsernameResponse((String) object);
    }

    public void handleUsernameResponse(String response) {
        try {
            String state = new JSONObject(response).getJSONObject("password").getString("state");
            // State "0" sets both texts to ask whether the username is right; any other value is
            // shown as the email, and emailText2 keeps whatever it held before.
            if (state.equals("0")) {
                this.activity.bottomLayout.setVisibility(View.VISIBLE);
                this.activity.emailText2.setText("请您回想一下您正确的用户名");
                this.activity.emailText1.setText("您确认您的用户名正确吗?");
                return;
            }
            this.activity.bottomLayout.setVisibility(View.VISIBLE);
            this.activity.emailText1.setText("您的邮箱是:" + state);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}

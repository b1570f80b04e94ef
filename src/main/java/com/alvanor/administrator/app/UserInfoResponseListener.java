package com.alvanor.administrator.app;

import android.util.Log;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

class UserInfoResponseListener implements Response.Listener<String> {

    final UserUpInfo outer;

    UserInfoResponseListener(UserUpInfo userUpInfo) {
        outer = userUpInfo;
    }

    @Override
    public void onResponse(String o) {
        handleUserInfo(o);
    }

    protected void handleUserInfo(String response) {
        Log.e("userab", "userab");
        try {
            JSONObject jsonOutput = new JSONObject(response);
            JSONObject jsonOutput1 = jsonOutput.getJSONObject("userinfo");
            String user_id = jsonOutput1.optString("u_id");
            String username0 = jsonOutput1.optString("name");
            String username1 = jsonOutput1.optString("tel");
            String username2 = jsonOutput1.optString("sfzid");
            String username3 = jsonOutput1.optString("address");
            String school_id = jsonOutput1.optString("school_id");
            String school_name = jsonOutput1.optString("school_name");
            String username7 = jsonOutput1.optString("mail");

            outer.nameInput.setText(username0);
            outer.phoneInput.setText(username1);
            outer.idInput.setText(username2);
            outer.addressInput.setText(username3);
            outer.mailInput.setText(username7);
            int schoolSpinnerValue = Integer.parseInt((school_id.equals("") ? "0" : school_id));
            outer.populateSpinner(schoolSpinnerValue);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}

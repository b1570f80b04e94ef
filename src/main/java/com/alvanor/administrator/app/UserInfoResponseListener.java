/*
 * Success callback for the profile download: it parses the JSON userinfo object, copies its fields
 * into UserUpInfo's inputs, and selects the school in the spinner.
 */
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
            // A reply without "userinfo" throws here, is only printed, and leaves every input
            // untouched.
            JSONObject userInfo = jsonOutput.getJSONObject("userinfo");
            // optString gives an empty string for any missing field, so an absent value clears its
            // input instead of failing.
            String name = userInfo.optString("name");
            String tel = userInfo.optString("tel");
            String sfzId = userInfo.optString("sfzid");
            String address = userInfo.optString("address");
            String schoolId = userInfo.optString("school_id");
            String mail = userInfo.optString("mail");

            outer.nameInput.setText(name);
            outer.phoneInput.setText(tel);
            outer.idInput.setText(sfzId);
            outer.addressInput.setText(address);
            outer.mailInput.setText(mail);
            // An empty school_id becomes 0: "" gives 0 and "12" gives 12. A non-numeric value
            // throws NumberFormatException, which is not a JSONException.
            int schoolSpinnerValue = Integer.parseInt((schoolId.equals("") ? "0" : schoolId));
            outer.populateSpinner(schoolSpinnerValue);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}

/*
 * Success callback for the avatar upload: it reads user.myphoto from the JSON reply into the
 * fragment's photoUrl.
 */
package com.alvanor.administrator.app;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

class PhotoUrlListener implements Response.Listener<String> {

    final MyProfileFragment outer;

    PhotoUrlListener(MyProfileFragment myProfileFragment) {
        outer = myProfileFragment;
    }

    @Override
    public void onResponse(String o) {
        handlePhotoUrl(o);
    }

    protected void handlePhotoUrl(String response) {
        JSONObject jsonOutput;
        try {
            jsonOutput = new JSONObject(response);
            JSONObject jsonOutput1 = jsonOutput.getJSONObject("user");
            //获取头像的相对地址
            outer.photoUrl = jsonOutput1.getString("myphoto");
            // This also throws when "error" is missing, but photoUrl has already been assigned by
            // then.
            String photo = jsonOutput1.getString("error");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}

/*
 * Success callback for the avatar download: it parses the reply as JSON, takes user.myphoto as a
 * Base64 string, decodes it to a bitmap and sets it on the fragment's coverPhoto.
 */
package com.alvanor.administrator.app;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.util.Base64;

import com.android.volley.Response;

import java.io.ByteArrayOutputStream;

import org.json.JSONException;
import org.json.JSONObject;

class PhotoLoadListener implements Response.Listener<String> {

    final MyProfileFragment outer;

    PhotoLoadListener(MyProfileFragment myProfileFragment) {
        outer = myProfileFragment;
    }

    @Override
    public void onResponse(String o) {
        handlePhotoResponse(o);
    }

    protected void handlePhotoResponse(String response) {
        JSONObject jsonOutput;
        try {
            jsonOutput = new JSONObject(response);
            // A reply without a "user" object throws JSONException here; the exception is only
            // printed, so the image stays unchanged.
            JSONObject jsonOutput1 = jsonOutput.getJSONObject("user");
            // optString returns an empty string when myphoto is missing, and that decodes to a
            // zero-length byte array.
            String photo = jsonOutput1.optString("myphoto");
            byte[] pho = Base64.decode(photo.getBytes(), Base64.DEFAULT); // 将字符串转换为byte数组
            Bitmap bitmap2 = BitmapFactory.decodeByteArray(pho, 0, pho.length);
            BitmapDrawable drawable1 = new BitmapDrawable(bitmap2);
            outer.coverPhoto.setImageDrawable(drawable1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}

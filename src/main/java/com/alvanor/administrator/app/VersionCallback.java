/*
 * Parses the version reply, which must hold a ver object, copies its num and apk values into
 * Start.remoteVersion and downloadUrl, and then calls onVersionChecked.
 */
package com.alvanor.administrator.app;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

class VersionCallback implements Response.Listener<String> {
    final Start start;

    VersionCallback(Start start) {
        super();
        this.start = start;
    }

    /**
     * Method called only when response received
     */
    @Override
    public void onResponse(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            JSONObject jObject = jsonObject.getJSONObject("ver");
            // 获取版本代码
            start.remoteVersion = jObject.optString("num");
            // 获取URL
            start.downloadUrl = jObject.optString("apk");

            // optString gives an empty string for a missing num or apk, so this call still runs;
            // only invalid JSON or a missing ver object skips it.
            start.onVersionChecked();

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}

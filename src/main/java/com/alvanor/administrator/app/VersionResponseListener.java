/*
 * Handles setup's version-check reply: stores ver.num and ver.apk as latestVersion and
 * downloadUrl, dismisses the progress dialog and then calls compareVersions, which runs only after
 * both fields are set.
 */
package com.alvanor.administrator.app;

import android.util.Log;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

class VersionResponseListener implements Response.Listener {
    final setup activity;

    VersionResponseListener(setup activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object object) {
        handleVersionResponse((String) object);
    }

    public void handleVersionResponse(String response) {
        try {
            JSONObject version = new JSONObject(response).getJSONObject("ver");
            // optString does not throw for a missing key, so only unparsable text or a missing ver
            // object reaches the catch.
            this.activity.latestVersion = version.optString("num");
            this.activity.downloadUrl = version.optString("apk");
            Log.e("AC", "acmestudio" + this.activity.latestVersion);
            this.activity.progressDialog.dismiss();
            this.activity.compareVersions();
        } catch (JSONException e) {
            // The dialog is dismissed on a parse error too, so a bad reply does not leave it
            // showing; compareVersions is skipped in that case.
            this.activity.progressDialog.dismiss();
            Log.e("AD", "Json parse error" + e);
            e.printStackTrace();
        }
    }
}

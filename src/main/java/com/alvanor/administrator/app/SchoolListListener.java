/*
 * Success callback for the school list: it fills UserUpInfo's school data, closes its loading
 * dialog, binds the spinner, then loads the user's info.
 */
package com.alvanor.administrator.app;

import android.widget.Spinner;

import com.android.volley.Response;

import org.json.JSONObject;

class SchoolListListener implements Response.Listener<JSONObject> {

    final UserUpInfo outer;

    SchoolListListener(UserUpInfo userUpInfo) {
        outer = userUpInfo;
    }

    @Override
    public void onResponse(JSONObject o) {
        handleSchoolList(o);
    }

    protected void handleSchoolList(JSONObject response) {
        outer.parseSchools(response);
        outer.loadingDialog.dismiss();
        // schoolSpinner is assigned before loadUserInfo runs; SchoolSelectedListener later reads
        // the selection from it.
        outer.schoolSpinner = (Spinner) outer.findViewById(R.id.spinner1);
        outer.loadUserInfo();
    }
}

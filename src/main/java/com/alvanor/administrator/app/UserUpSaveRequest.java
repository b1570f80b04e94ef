/*
 * POST body for saving the profile: down=false plus the current text of each UserUpInfo input and
 * the school chosen in the spinner.
 */
package com.alvanor.administrator.app;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class UserUpSaveRequest extends StringRequest {

    final UserUpInfo outer;

    UserUpSaveRequest(UserUpInfo userUpInfo, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        outer = userUpInfo;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("username", outer.userName);
        params.put("down", "false");  // 表明是上传用户信息内容
        // Input text is read when Volley builds the body, so edits made between tapping save and
        // sending are included.
        params.put("name", outer.nameInput.getText().toString());
        params.put("tel", outer.phoneInput.getText().toString());
        params.put("sfzid", outer.idInput.getText().toString());
        params.put("address", outer.addressInput.getText().toString());
        params.put("mail", outer.mailInput.getText().toString());
        // schoolId and schoolName come from SchoolSelectedListener's most recent selection.
        params.put("school_id", outer.schoolId);
        params.put("school_name", outer.schoolName);

        Log.e("school", "school" + outer.schoolId + outer.schoolName);

        return params;
    }
}

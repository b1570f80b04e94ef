/*
 * POST body for loading the user's profile: Volley reads UserUpInfo's userName when it builds the
 * form body and adds down=true, the opposite of the flag UserUpSaveRequest sends.
 */
package com.alvanor.administrator.app;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class UserInfoDownloadRequest extends StringRequest {

    final UserUpInfo outer;

    UserInfoDownloadRequest(UserUpInfo userUpInfo, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        outer = userUpInfo;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("username", outer.userName);
        params.put("down", "true");  //表明是从服务器加载用户信息
        return params;
    }
}

package com.alvanor.administrator.app;

import java.util.HashMap;
import java.util.Map;

class PhotoUploadRequest extends com.android.volley.toolbox.StringRequest {

    final MyProfileFragment outer;

    PhotoUploadRequest(MyProfileFragment myProfileFragment, int method, String url, com.android.volley.Response.Listener<String> listener, com.android.volley.Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        outer = myProfileFragment;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("username", outer.userName);
        params.put("myphoto", outer.photoBase64);
        return params;
    }
}

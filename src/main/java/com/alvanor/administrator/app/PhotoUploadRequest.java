package com.alvanor.administrator.app;

import java.util.HashMap;
import java.util.Map;

class PhotoUploadRequest extends com.a.a.a.y {

    final MyProfileFragment outer;

    PhotoUploadRequest(MyProfileFragment myProfileFragment, int method, String url, com.a.a.v<String> listener, com.a.a.u errorListener) {
        super(method, url, listener, errorListener);
        outer = myProfileFragment;
    }

    @Override
    protected Map<String, String> l() {
        Map<String, String> params = new HashMap<>();
        params.put("username", outer.userName);
        params.put("myphoto", outer.photoBase64);
        return params;
    }
}

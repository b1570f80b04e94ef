package com.alvanor.administrator.app;

import java.util.HashMap;
import java.util.Map;

class PhotoLoadRequest extends com.a.a.a.y {

    final MyProfileFragment outer;

    PhotoLoadRequest(MyProfileFragment myProfileFragment, int method, String url, com.a.a.v<String> listener, com.a.a.u errorListener) {
        super(method, url, listener, errorListener);
        outer = myProfileFragment;
    }

    @Override
    protected Map<String, String> l() {
        Map<String, String> params = new HashMap<>();
        params.put("username", outer.userName);
        params.put("down", "true");  //表明从服务器下载用户的头像
        return params;
    }
}

package com.alvanor.administrator.app;

import java.util.HashMap;
import java.util.Map;

class UserInfoDownloadRequest extends com.a.a.a.y {

    final UserUpInfo outer;

    UserInfoDownloadRequest(UserUpInfo userUpInfo, int method, String url, com.a.a.v<String> listener, com.a.a.u errorListener) {
        super(method, url, listener, errorListener);
        outer = userUpInfo;
    }

    @Override
    protected Map<String, String> l() {
        Map<String, String> params = new HashMap<>();
        params.put("username", outer.userName);
        params.put("down", "true");  //表明是从服务器加载用户信息
        return params;
    }
}

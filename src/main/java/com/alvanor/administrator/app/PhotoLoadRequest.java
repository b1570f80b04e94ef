/*
 * POST body for fetching the avatar; Volley calls getParams when it builds the form-encoded body
 * and sends the fragment's current userName plus down=true.
 */
package com.alvanor.administrator.app;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class PhotoLoadRequest extends StringRequest {

    final MyProfileFragment outer;

    PhotoLoadRequest(MyProfileFragment myProfileFragment, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        outer = myProfileFragment;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        // userName is set from preferences in onActivityCreated before that method queues this
        // request.
        params.put("username", outer.userName);
        params.put("down", "true");  //表明从服务器下载用户的头像
        return params;
    }
}

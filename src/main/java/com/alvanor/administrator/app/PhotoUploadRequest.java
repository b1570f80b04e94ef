/*
 * POST body for the avatar upload, built when Volley serialises the request: the fragment's
 * userName and photoBase64 are read at that moment.
 */
package com.alvanor.administrator.app;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class PhotoUploadRequest extends StringRequest {

    final MyProfileFragment outer;

    PhotoUploadRequest(MyProfileFragment myProfileFragment, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        outer = myProfileFragment;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("username", outer.userName);
        // Set in handleCropResult just before uploadPhoto queues this request.
        params.put("myphoto", outer.photoBase64);
        return params;
    }
}

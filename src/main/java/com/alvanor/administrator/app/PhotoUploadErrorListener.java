package com.alvanor.administrator.app;

class PhotoUploadErrorListener implements com.android.volley.Response.ErrorListener {

    final MyProfileFragment outer;

    PhotoUploadErrorListener(MyProfileFragment myProfileFragment) {
        outer = myProfileFragment;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
    }
}

package com.alvanor.administrator.app;

class PhotoLoadErrorListener implements com.android.volley.Response.ErrorListener {

    final MyProfileFragment outer;

    PhotoLoadErrorListener(MyProfileFragment myProfileFragment) {
        outer = myProfileFragment;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
    }
}

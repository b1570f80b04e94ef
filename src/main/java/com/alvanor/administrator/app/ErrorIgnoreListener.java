package com.alvanor.administrator.app;

class ErrorIgnoreListener implements com.android.volley.Response.ErrorListener {
    final password activity;

    ErrorIgnoreListener(password activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
    }
}

package com.alvanor.administrator.app;

class ErrorIgnoreListener implements com.a.a.u {
    final password activity;

    ErrorIgnoreListener(password activity) {
        this.activity = activity;
    }

    @Override
    public void a(com.a.a.aa error) {
    }
}

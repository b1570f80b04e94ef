package com.alvanor.administrator.app;

class PhotoLoadErrorListener implements com.a.a.u {

    final MyProfileFragment outer;

    PhotoLoadErrorListener(MyProfileFragment myProfileFragment) {
        outer = myProfileFragment;
    }

    @Override
    public void a(com.a.a.aa error) {
    }
}

package com.alvanor.administrator.app;

class PhotoUploadErrorListener implements com.a.a.u {

    final MyProfileFragment outer;

    PhotoUploadErrorListener(MyProfileFragment myProfileFragment) {
        outer = myProfileFragment;
    }

    @Override
    public void a(com.a.a.aa error) {
    }
}

package com.alvanor.administrator.app;

class LoginErrorListener implements com.a.a.u {
    final Login login;

    LoginErrorListener(Login login) {
        this.login = login;
    }

    public void a(com.a.a.aa error) {
    }
}

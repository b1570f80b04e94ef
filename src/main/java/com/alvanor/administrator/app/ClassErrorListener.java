package com.alvanor.administrator.app;

class ClassErrorListener implements com.a.a.u {
    final ClassFragment classFragment;

    ClassErrorListener(ClassFragment classFragment) {
        this.classFragment = classFragment;
    }

    public void a(com.a.a.aa error) {
        // 连接失败3秒后关闭提示
        this.classFragment.getView().postDelayed(new ClassErrorRunnable(this), 3000L);
    }
}

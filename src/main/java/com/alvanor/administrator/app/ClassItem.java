package com.alvanor.administrator.app;

class ClassItem {
    private String title;
    private String classId;

    final ClassFragment classFragment;

    ClassItem(ClassFragment classFragment) {
        this.classFragment = classFragment;
    }

    String getTitle() {
        return this.title;
    }

    void setTitle(String title) {
        this.title = title;
    }

    String getClassId() {
        return this.classId;
    }

    void setClassId(String classId) {
        this.classId = classId;
    }
}

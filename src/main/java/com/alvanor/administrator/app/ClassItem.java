/*
 * One parsed class row, constructible for either ClassFragment or ProductClass2.
 */
package com.alvanor.administrator.app;

/**
 * Plain holder for one class row. Both fields are null until their setters are called.
 */
class ClassItem {
    private String title;
    private String classId;

    /**
     * Exactly one of the two back-references is non-null, set by whichever constructor ran;
     * nothing in this class reads them.
     */
    final ClassFragment classFragment;
	final ProductClass2 activity;

    ClassItem(ClassFragment classFragment) {
        this.classFragment = classFragment;
        this.activity = null;
    }

	ClassItem(ProductClass2 activity) {
		this.classFragment = null;
		this.activity = activity;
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

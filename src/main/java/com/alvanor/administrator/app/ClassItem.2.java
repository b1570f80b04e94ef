package com.alvanor.administrator.app;

/**
 * Plain holder for one class row. Both fields are null until their setters are called.
 */
class ClassItem {
	private String title;
	private String classId;
	final ProductClass2 activity;

	ClassItem(ProductClass2 activity) {
		this.activity = activity;
	}

	String getTitle() {
		return title;  //获取value
	}

	void setTitle(String title) { //设置value
		this.title = title;
	}

	String getClassId() {
		return classId;
	}

	void setClassId(String classId) {
		this.classId = classId;
	}
}

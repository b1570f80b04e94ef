/*
 * Pairs a school id with its name; toString returns the name, so views that render items via
 * toString show names while SchoolSelectListener reads ids.
 */
package com.alvanor.administrator.app;

public class SchoolItem {
	final ProductShop activity;
	private String schoolId = "";  //id
	private String schoolName = "";  //学校name

	public SchoolItem(ProductShop activity, String sid, String sna) {
		this.activity = activity;
		this.schoolId = sid;
		this.schoolName = sna;
	}

	public String getSchoolId() {
		return this.schoolId;
	}

	public String getSchoolName() {
		return this.schoolName;
	}

	@Override
	public String toString() {
		return schoolName;
	}
}

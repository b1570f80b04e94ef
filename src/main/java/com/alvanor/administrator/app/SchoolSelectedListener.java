/*
 * Spinner selection handler that copies the chosen ProfileSchoolItem's id and name into
 * UserUpInfo, where UserUpSaveRequest sends them as school_id and school_name.
 */
package com.alvanor.administrator.app;

import android.view.View;
import android.widget.AdapterView;

class SchoolSelectedListener implements AdapterView.OnItemSelectedListener {

    final UserUpInfo outer;

    SchoolSelectedListener(UserUpInfo userUpInfo) {
        outer = userUpInfo;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Reads getSelectedItem rather than using position; the cast requires the adapter to hold
        // ProfileSchoolItem objects.
        outer.schoolId = ((ProfileSchoolItem) outer.schoolSpinner.getSelectedItem()).getId();
        outer.schoolName = ((ProfileSchoolItem) outer.schoolSpinner.getSelectedItem()).getName();
        parent.setVisibility(View.VISIBLE);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}

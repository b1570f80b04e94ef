/*
 * Shows a search field that is always expanded and has a submit button; SearchSubmitListener and
 * SearchCloseListener each receive this activity.
 */
package com.alvanor.administrator.app;

import android.app.Activity;
import android.os.Bundle;
import android.widget.SearchView;

/**
 * 搜索
 */
public class Search extends Activity {

    private SearchView searchView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search);
        searchView = (SearchView) findViewById(R.id.search_view);
        // Without this call the field would start collapsed to an icon and need a tap before
        // typing.
        searchView.setIconifiedByDefault(false);
        searchView.setSubmitButtonEnabled(true);
        searchView.setOnQueryTextListener(new SearchSubmitListener(this));
        searchView.setOnCloseListener(new SearchCloseListener(this));
    }
}

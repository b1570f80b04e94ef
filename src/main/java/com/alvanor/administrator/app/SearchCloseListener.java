/*
 * Handles the search box's close button; returning true tells SearchView the event is consumed, so
 * it skips its default clearing and collapsing.
 */
package com.alvanor.administrator.app;

import android.widget.SearchView;

class SearchCloseListener implements SearchView.OnCloseListener {
    final Search search;

    SearchCloseListener(Search search) {
        super();
        this.search = search;
    }
    
    @Override
    public boolean onClose() {
        /** 点击右侧的X按钮后执行 **/
        
        return true;
    }
}

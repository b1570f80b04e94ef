/*
 * On submit, opens S_ProductShop with the typed query in the p_name extra; typing alone does
 * nothing.
 */
package com.alvanor.administrator.app;

import android.content.Intent;
import android.os.Bundle;
import android.widget.SearchView;

class SearchSubmitListener implements SearchView.OnQueryTextListener {
    final Search search;

    SearchSubmitListener(Search search){
        super();
        this.search = search;
    }

    /**
     * Returning false leaves SearchView to its default behaviour on each change, such as showing
     * suggestions.
     */
    @Override
    public boolean onQueryTextChange(String newText) {
        /**只要输入框里面的值发生变化就会执行的方法**/
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        /**当点击searchViewButton时所执行的方法**/
        Intent intent = new Intent();
        intent.setClass(search.getApplication(), S_ProductShop.class);

        Bundle bundle = new Bundle();
        
        bundle.putString("p_name",query);
        intent.putExtras(bundle);
        
        search.startActivity(intent);
        // Returning false also lets SearchView run its default submit action after S_ProductShop
        // is started.
        return false;
    }
}

/*
 * Opens Shop_ProductShop for a tapped shop row, passing the row's title as TopmenuTitle and its
 * shop id as ShopID.
 */
package com.alvanor.administrator.app;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

class ShopItemClickListener implements AdapterView.OnItemClickListener {
	final MainFragment fragment;

	ShopItemClickListener(MainFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void onItemClick(AdapterView parent, View v, int position, long id) {
		// Both values are read back from the row's TextViews, not from the adapter item, so they
		// are whatever ShopListAdapter.getView last bound to this row.
		String title = ((TextView)v.findViewById(R.id.main_list_title)).getText().toString();
        String shopID = ((TextView)v.findViewById(R.id.main_list_shopid)).getText().toString();

		Intent intent = new Intent();
		intent.setClass(fragment.getActivity(), Shop_ProductShop.class);
		Bundle bundle = new Bundle();

		bundle.putString("TopmenuTitle", title);
        bundle.putString("ShopID", shopID);

		intent.putExtras(bundle);
		fragment.startActivity(intent);
	}
}

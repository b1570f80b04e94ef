/*
 * Builds the home screen: a shop list, a search box and two ad images. onCreateView inflates the
 * layout and connects the list to ShopListAdapter over the shared shopItems list. It then sends
 * two requests on one Volley queue: the shop list, answered by MainJsonListener, which calls
 * parseShops; and the ad JSON, answered by AdResponseListener, which sets adUrl and the second ad
 * image. Click listeners are attached in onActivityCreated, and both requests carry this fragment
 * as their tag so that onDestroyView can cancel whatever is still pending.
 */
package com.alvanor.administrator.app;

import android.annotation.SuppressLint;
import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

@SuppressLint("NewApi")
public class MainFragment extends Fragment {
	
	/**
	 * Created in loadShops and reused by loadAdvertisement, so loadShops must run first.
	 */
	private RequestQueue requestQueue;
	/**
	 * Shared with ShopListAdapter for the row thumbnails, and backed by an in-memory bitmap cache.
	 */
	ImageLoader imageLoader;
	ListView shopListView;
	ShopListAdapter shopAdapter;

	/**
	 * The same list object that the adapter holds; parseShops appends to it and MainJsonListener
	 * then notifies the adapter.
	 */
	private ArrayList shopItems;

	private SharedPreferences prefs;
	String logTag = getClass().getSimpleName();
	
	/**
	 * Shown in loadShops and closed by MainJsonListener, DismissProgressTask or DismissDialogTask.
	 */
	ProgressDialog loadingDialog;

	private ImageView searchBox;
	private ImageView adImageOne;
	ImageView adImageTwo;

	int selectedIndex = 0;
	/**
	 * Filled from the ad JSON; it stays null until that response is parsed.
	 */
	String adUrl;

	private void loadShops() {
		this.requestQueue = Volley.newRequestQueue(getActivity());
		this.imageLoader = new ImageLoader(this.requestQueue, new BitmapLruCache());

		this.loadingDialog = ProgressDialog.show(getActivity(), "请稍等",
				"数据正在加载中...");

		// The body is null, and JsonObjectRequest sends a GET when it has no JSON body.
		ShopJsonRequest jsonRequest = new ShopJsonRequest(this,
				"http://203.0.113.10/app/SD.aspx",
				null, new MainJsonListener(this), new MainErrorListener(this)
		);
		// The tag lets onDestroyView cancel this request through cancelAll(this).
		jsonRequest.setTag(this);

		this.requestQueue.add(jsonRequest);
	}

	final void parseShops(JSONObject json) {
		// A second, delayed dismissal; MainJsonListener already dismisses the dialog right after
		// this method returns.
		getView().postDelayed(new DismissProgressTask(this), 10000);
		try {
			JSONObject jsonObj = json.getJSONObject("value");
			JSONArray jsonArr = jsonObj.getJSONArray("times");

			// Each element of value.times becomes one ShopItem, and missing fields become
			// optString defaults.
			for(int i = 0; i < jsonArr.length(); i++) {
				ShopItem shopItem = new ShopItem(this);
				JSONObject item = jsonArr.getJSONObject(i);

                shopItem.setName(item.optString("shopname"));
                shopItem.setSchool(item.optString("shopaddress"));
                shopItem.setImageUrl(item.optString("img"));
                shopItem.setShopId(item.optString("C_STORECODE"));
				
				this.shopItems.add(shopItem);
			}
		}catch(Exception ex) {
			// A missing value or times key, or a bad element, stops the loop, and the items added
			// before it stay in the list.
			ex.printStackTrace();
		}
	}

	private void loadAdvertisement() {
		StringRequest adRequest = new StringRequest(
                Request.Method.GET,
                "http://203.0.113.10/app/mainad2.json",
                new AdResponseListener(this),
                new IgnoreErrorListener(this)
		);
		// Same tag as the shop request, so one cancelAll call clears both.
		adRequest.setTag(this);
		this.requestQueue.add(adRequest);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// 界面已经没有了，还没到的回应不再交给它
		this.requestQueue.cancelAll(this);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Listeners are attached here, after onCreateView has looked up the three image views.
		this.searchBox.setOnClickListener(new SearchClickListener(this));
		this.adImageOne.setOnClickListener(new SignClickListener(this));
		this.adImageTwo.setOnClickListener(new ActionClickListener(this));
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View v = inflater.inflate(
				R.layout.activity_main, container, false);
        // This only shows an alert when offline; the requests below are still sent.
        NetworkUtil.checkNetwork(getActivity());

		this.searchBox = (ImageView)v.findViewById(R.id.search_box);
		this.adImageOne = (ImageView)v.findViewById(R.id.main_ad1_click);
		this.adImageTwo = (ImageView)v.findViewById(R.id.main_ad2);

		// Must exist before the adapter is built, because the adapter keeps this same reference.
		this.shopItems = new ArrayList();
		this.shopListView = (ListView)v.findViewById(R.id.myListView);
		// activity_main is stored as the item layout, but getView inflates main_list for every
		// row.
		this.shopAdapter = new ShopListAdapter(this, getActivity(), R.layout.activity_main, this.shopItems);
		this.shopListView.setAdapter(this.shopAdapter);
		this.shopListView.setOnItemClickListener(new ShopItemClickListener(this));

		this.prefs = getActivity().getSharedPreferences("userInfo", Context.MODE_PRIVATE);
		
		// loadShops creates the request queue that loadAdvertisement uses, so this order is
		// required.
		loadShops();
		loadAdvertisement();
		
		return v;
	}
	
}

/*
 * Lists shops from SD.aspx, with a button handled by ShopToggleListener. onCreate binds shops to a
 * ShopClassAdapter, creates one Volley queue that an ImageLoader with BitmapLruCache also uses,
 * shows a progress dialog and queues a ShopClassRequest. ShopClassListCallback then calls
 * parseShops, refreshes the adapter, closes the dialog and resizes the list.
 * ShopClassErrorListener only closes the dialog.
 */
package com.alvanor.administrator.app;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 商家列表，带地图层
 */
public class ShopClass extends Activity {

    ListView shopListView;
    ShopClassAdapter shopAdapter;
    ProgressDialog loadingDialog;
    ImageLoader imageLoader;
    View mapLayout;
    private ArrayList shops;
    private RequestQueue requestQueue;
    private Button mapButton;

    /**
     * Reads the array under value.times; shopname, shopaddress and C_STORECODE fill title, address
     * and shopId. Appends without clearing, and missing fields become empty strings. A missing
     * array leaves shops unchanged.
     */
    final void parseShops(JSONObject jsonObject) {
        try {
            JSONArray jsonArray = jsonObject.getJSONObject("value").getJSONArray("times");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject item = jsonArray.getJSONObject(i);
                ShopClassItem shop = new ShopClassItem(this);
                shop.setTitle(item.optString("shopname"));
                shop.setComment(item.optString("comment"));
                shop.setAddress(item.optString("shopaddress"));
                shop.setImageUrl(item.optString("img"));
                shop.setShopId(item.optString("C_STORECODE"));
                this.shops.add(shop);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shopclass);
        mapLayout = findViewById(R.id.shop_map);
        mapButton = (Button) findViewById(R.id.shop_map_btn);
        mapButton.setOnClickListener(new ShopToggleListener(this));

        shops = new ArrayList();
        shopListView = (ListView) findViewById(R.id.shop_class_list);
        // The adapter holds this same list, so parseShops followed by notifyDataSetChanged is
        // enough to show the new rows.
        shopAdapter = new ShopClassAdapter(this, this, R.layout.shopclass, shops);
        shopListView.setAdapter(shopAdapter);
        shopListView.setOnItemClickListener(new ShopClassItemClickListener(this));
        requestQueue = Volley.newRequestQueue(this);
        imageLoader = new ImageLoader(requestQueue, new BitmapLruCache());

        loadingDialog = ProgressDialog.show(this, "请稍等", "正在加载中...");
        // Sent with no query parameters, so the whole shop list is requested every time.
        String url = ((Data) getApplication()).getBaseUrl() + "/app/SD.aspx";
        requestQueue.add(new ShopClassRequest(this, url, null, new ShopClassListCallback(this), new ShopClassErrorListener(this)));
    }
}

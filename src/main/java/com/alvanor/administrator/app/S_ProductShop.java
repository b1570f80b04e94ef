/*
 * Shows the products that match the search term in extra p_name. onCreate puts the term in the
 * title bar, binds results to a SearchResultAdapter, creates a Volley queue with an ImageLoader
 * backed by BitmapLruCache, shows a progress dialog and queues a SecondShopRequest to search.aspx.
 * SecondShopListCallback and SecondShopErrorListener receive the outcome, and parseResults appends
 * SecondShopProduct entries to results, the list the adapter displays.
 */
package com.alvanor.administrator.app;

import android.app.Activity;
import android.app.ProgressDialog;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 搜索结果：名称含有 p_name 的商品
 */
public class S_ProductShop extends Activity {

    ListView resultListView;
    SearchResultAdapter resultAdapter;
    ProgressDialog loadingDialog;
    /**
     * Package-visible so that other classes can load row images through this activity's queue and
     * memory cache.
     */
    ImageLoader imageLoader;
    private ArrayList results;
    private RequestQueue requestQueue;
    private TextView titleText;
    private Button backButton;

    /**
     * Appends without clearing. Missing fields become empty strings through optString. A missing
     * value or product key throws, is caught, and leaves results unchanged, so the list stays
     * empty.
     */
    final void parseResults(JSONObject jsonObject) {
        try {
            JSONArray jsonArray = jsonObject.getJSONObject("value").getJSONArray("product");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject item = jsonArray.getJSONObject(i);
                SecondShopProduct product = new SecondShopProduct(this);
                product.setTitle(item.optString("title"));
                product.setPrice(item.optString("price"));
                product.setSchool(item.optString("school"));
                product.setShop(item.optString("shop"));
                product.setImageUrl(item.optString("img"));
                product.setShopId(item.optString("shopid"));
                product.setPrId(item.optString("prid"));
                this.results.add(product);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.productshop);
        // The same term is used both as the title and as the query sent to the server.
        String name = getIntent().getExtras().getString("p_name");
        titleText = (TextView) findViewById(R.id.TopMenuText);
        titleText.setText(name);
        backButton = (Button) findViewById(R.id.TopMenuBtn1);
        backButton.setOnClickListener(new SecondShopBackListener(this));

        results = new ArrayList();
        resultListView = (ListView) findViewById(R.id.product_list);
        resultAdapter = new SearchResultAdapter(this, this, R.layout.productshop, results);
        resultListView.setAdapter(resultAdapter);
        resultListView.setOnItemClickListener(new SecondShopItemClickListener(this));
        requestQueue = Volley.newRequestQueue(this);
        imageLoader = new ImageLoader(requestQueue, new BitmapLruCache());

        // Stored in a field so that the success and error listeners can close it.
        loadingDialog = ProgressDialog.show(this, "请稍等", "正在加载中...");
        // Uri.encode escapes spaces, & and non-ASCII characters, so "a b" becomes a%20b and the
        // term arrives as a single query value.
        String url = ((Data) getApplication()).getBaseUrl() + "/app/search.aspx?p_name=" + Uri.encode(name);
        requestQueue.add(new SecondShopRequest(this, url, null, new SecondShopListCallback(this), new SecondShopErrorListener(this)));
    }
}

/*
 * Lists the products of the category in extra ClassId, with a school spinner. onCreate binds
 * productItems to a ShopProductAdapter, creates one Volley queue that an ImageLoader with a
 * BitmapLruCache also uses, shows a progress dialog and requests class_product.aspx. parseProducts
 * fills productItems and, on its first call only, starts loadSchools, whose response goes to
 * SchoolSpinnerCallback. parseSchools rebuilds schoolList and setupSpinner shows it. schoolList
 * also works as a flag: null means schools have not been requested yet.
 */
package com.alvanor.administrator.app;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 分类的商品，可按学校筛选
 */
public class ProductShop extends Activity {

    ListView shopListView;
    ShopProductAdapter productAdapter;
    /**
     * Shared with productAdapter; parseProducts appends to it.
     */
    ArrayList productItems;
    ProgressDialog loadingDialog;
    Spinner schoolSpinner;
    /**
     * Null until the first product parse, then an empty placeholder until parseSchools replaces
     * it.
     */
    List schoolList;
    String schoolName;
    String schoolId;
    String classId;
    /**
     * Carries the product, school and image requests alike.
     */
    RequestQueue imageRequestQueue;
    ImageLoader imageLoader;
    private TextView titleText;
    private Button backButton;

    /**
     * Appends without clearing. Missing fields become empty strings through optString. A missing
     * value or product key throws before anything is added, but the school check below still runs.
     */
    final void parseProducts(JSONObject jsonObject) {
        try {
            JSONArray jsonArray = jsonObject.getJSONObject("value").getJSONArray("product");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject item = jsonArray.getJSONObject(i);
                ShopProduct product = new ShopProduct(this);
                product.setTitle(item.optString("title"));
                product.setPrice(item.optString("price"));
                product.setSchool(item.optString("school"));
                product.setShop(item.optString("shop"));
                product.setImageUrl(item.optString("img"));
                product.setShopId(item.optString("shopid"));
                product.setPrId(item.optString("prid"));
                this.productItems.add(product);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 学校列表在第一批商品之后读取，学校的商品才不会被它覆盖
        if (this.schoolList == null) {
            // Set before the request is sent, so a later product response does not load the
            // schools a second time.
            this.schoolList = new ArrayList();
            loadSchools();
        }
    }

    private void loadSchools() {
        // Requests school_list.json under the base URL, with errors going to ShopErrorListener.
        String url = ((Data) getApplication()).getBaseUrl() + "/app/school_list.json";
        imageRequestQueue.add(new ShopRequest(this, url, null, new SchoolSpinnerCallback(this), new ShopErrorListener(this)));
    }

    final void parseSchools(JSONObject jsonObject) {
        try {
            JSONArray jsonArray = jsonObject.getJSONObject("value").getJSONArray("school");
            // A fresh list replaces the placeholder. If value or school is missing, the exception
            // skips this line and the old list stays. getString, unlike optString, throws on a
            // missing id or title, which stops the loop at that element and keeps the ones before
            // it.
            this.schoolList = new ArrayList();
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject item = jsonArray.getJSONObject(i);
                this.schoolList.add(new SchoolItem(this, item.getString("id"), item.getString("title")));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * selectIndex must lie between 0 and schoolList.size() - 1. The ArrayAdapter shows each
     * SchoolItem through its toString.
     */
    final void setupSpinner(int selectIndex) {
        ArrayAdapter adapter = new ArrayAdapter(this, R.layout.simple_spinner_item, this.schoolList);
        this.schoolSpinner.setAdapter(adapter);
        this.schoolSpinner.setSelection(selectIndex);
        this.schoolSpinner.setOnItemSelectedListener(new SchoolSelectListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.productshop);
        Bundle extras = getIntent().getExtras();
        titleText = (TextView) findViewById(R.id.TopMenuText);
        titleText.setText(extras.getString("TopmenuTitle"));
        backButton = (Button) findViewById(R.id.TopMenuBtn1);
        backButton.setOnClickListener(new ShopBackClickListener(this));
        classId = extras.getString("ClassId");

        productItems = new ArrayList();
        shopListView = (ListView) findViewById(R.id.product_list);
        // The rows use the same productshop layout that was passed to setContentView.
        productAdapter = new ShopProductAdapter(this, this, R.layout.productshop, productItems);
        shopListView.setAdapter(productAdapter);
        shopListView.setOnItemClickListener(new ShopProductClickListener(this));
        imageRequestQueue = Volley.newRequestQueue(this);
        // Image requests go through the same queue created above.
        imageLoader = new ImageLoader(imageRequestQueue, new BitmapLruCache());

        // Stored in a field so that the listeners can reach and close it later.
        loadingDialog = ProgressDialog.show(this, "请稍等", "正在加载中...");
        // classId is appended without URL encoding, unlike the shop id in Shop_ProductShop.
        String url = ((Data) getApplication()).getBaseUrl() + "/app/class_product.aspx?classid=" + classId;
        imageRequestQueue.add(new ShopListRequest(this, url, null, new ShopListCallback(this), new ShopDelayedErrorListener(this)));
    }
}

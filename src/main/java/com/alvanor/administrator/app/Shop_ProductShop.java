/*
 * Lists the products of the shop in extra ShopID, titled with TopmenuTitle. onCreate binds
 * products to a ShopProductAdapter, creates a Volley queue with an ImageLoader backed by
 * BitmapLruCache, shows a progress dialog and queues a ProductShopRequest to shop_product.aspx.
 * ShopDetailCallback and ProductShopErrorListener receive the outcome, and parseShopProducts
 * appends ProductShopItem entries to products, the list the adapter shows. Row taps go to
 * ProductShopItemClickListener.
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
 * 店铺的商品
 */
public class Shop_ProductShop extends Activity {

    ListView shopProductListView;
    ShopProductAdapter productAdapter;
    ProgressDialog loadingDialog;
    ImageLoader imageLoader;
    private ArrayList products;
    private RequestQueue requestQueue;
    private TextView titleText;
    private Button backButton;

    /**
     * Appends without clearing. Missing fields become empty strings through optString. A missing
     * value or product key throws, is caught, and leaves products unchanged.
     */
    final void parseShopProducts(JSONObject jsonObject) {
        try {
            JSONArray jsonArray = jsonObject.getJSONObject("value").getJSONArray("product");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject item = jsonArray.getJSONObject(i);
                ProductShopItem product = new ProductShopItem(this);
                product.setTitle(item.optString("title"));
                product.setPrice(item.optString("price"));
                product.setSchool(item.optString("school"));
                product.setShop(item.optString("shop"));
                product.setImageUrl(item.optString("img"));
                product.setShopId(item.optString("shopid"));
                product.setPrId(item.optString("prid"));
                this.products.add(product);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.productshop);
        Bundle extras = getIntent().getExtras();
        titleText = (TextView) findViewById(R.id.TopMenuText);
        titleText.setText(extras.getString("TopmenuTitle"));
        backButton = (Button) findViewById(R.id.TopMenuBtn1);
        backButton.setOnClickListener(new ShopFinishListener(this));

        products = new ArrayList();
        shopProductListView = (ListView) findViewById(R.id.product_list);
        productAdapter = new ShopProductAdapter(this, this, R.layout.productshop, products);
        // The adapter keeps this same products list, so entries appended by parseShopProducts show
        // up after the adapter is notified.
        shopProductListView.setAdapter(productAdapter);
        shopProductListView.setOnItemClickListener(new ProductShopItemClickListener(this));
        requestQueue = Volley.newRequestQueue(this);
        imageLoader = new ImageLoader(requestQueue, new BitmapLruCache());

        // Stored in a field so that the callback and error listener can close it.
        loadingDialog = ProgressDialog.show(this, "请稍等", "正在加载中...");
        // Uri.encode stops a shop id that contains spaces or & from breaking the query; for
        // example, "a&b" becomes a%26b.
        String url = ((Data) getApplication()).getBaseUrl() + "/app/shop_product.aspx?shopid=" + Uri.encode(extras.getString("ShopID"));
        requestQueue.add(new ProductShopRequest(this, url, null, new ShopDetailCallback(this), new ProductShopErrorListener(this)));
    }
}

/*
 * Order list screen for the stored VIP code. onCreate binds an empty list to an OrdersAdapter,
 * builds the request URL from the base URL and the VIP code, and starts the request with a
 * blocking progress dialog. OrdersSuccessListener and OrdersErrorListener receive the outcome.
 * parseOrders appends one OrderItem per entry of value.orders to the same list the adapter holds;
 * it does not notify the adapter itself.
 */
package com.alvanor.administrator.app;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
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
 * 订单
 */
public class Orders_list extends Activity{

    ListView listView;
    /**
     * Raw ArrayList shared with the adapter, so items that parseOrders adds appear only after the
     * adapter is told the data changed.
     */
    private ArrayList orders;
    OrdersAdapter adapter;
    private SharedPreferences prefs;
    ProgressDialog progressDialog;
    private String vipCode;
    String orderSort;
    String orderTag;
    private TextView titleText;
    private Button backButton;
    private RequestQueue requestQueue;
    private String requestUrl;
    private ImageLoader imageLoader;

    private void requestOrders(){
        // The dialog is stored in a package-visible field; requestOrders itself never dismisses
        // it.
        progressDialog = ProgressDialog.show(this, "请稍等", "正在加载中...");
        OrdersRequest request = new OrdersRequest(this,requestUrl,null,new OrdersSuccessListener(this),new OrdersErrorListener(this));
        requestQueue.add(request);
    }

    /**
     * A missing value object or orders array throws, and the exception is caught and printed.
     * Items added before a failure stay in the list. optString gives an empty string for absent
     * fields. For example, {"value":{"orders":[{"odd":"A1"}]}} adds one item with order number A1
     * and empty time, quantity, price, receiver, address and phone.
     */
    final void parseOrders(JSONObject jsonObject) {
        try {
            JSONObject obj= jsonObject.getJSONObject("value");
            JSONArray jsonArray= obj.getJSONArray("orders");
            for (int i=0;i<jsonArray.length();i++){
                JSONObject object=jsonArray.getJSONObject(i);
                OrderItem item=new OrderItem( this);
                item.setOrderNo(object.optString("odd"));
                item.setTime(object.optString("time"));
                item.setQuantity(object.optString("num"));
                item.setPrice(object.optString("price"));
                item.setReceiver(object.optString("u_name"));
                item.setAddress(object.optString("u_address"));
                item.setPhone(object.optString("u_tel"));
                orders.add(item);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.orders);
        prefs = getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        vipCode=prefs.getString("USER_VIPCODE", "");
        Data data =(Data) this.getApplication();

        titleText=(TextView) findViewById(R.id.TopMenuText) ;
        titleText.setText("我的订单");
        backButton = (Button) findViewById(R.id.TopMenuBtn1);
        backButton.setOnClickListener(new OrdersBackListener(this));

        // The list is created before the adapter, because the adapter is given this same instance.
        orders = new ArrayList( );
        listView = (ListView) findViewById(R.id.Orders_ListView);
        adapter = new OrdersAdapter(this,this, R.layout.orders, orders);
        listView.setAdapter(adapter);
        requestQueue = Volley.newRequestQueue(this);
        imageLoader = new ImageLoader(requestQueue, new BitmapLruCache());

        // requestUrl must be set before requestOrders, which reads it; an empty VIP code still
        // produces a URL.
        requestUrl=data.getBaseUrl()+"/app/DD_List.aspx?vipcode="+vipCode;
        // The request runs asynchronously, so the item listener set below is in place before any
        // response is handled on the main thread.
        requestOrders();
        OrderItemClickListener orderItemClickListener=new OrderItemClickListener(this);
        listView.setOnItemClickListener(orderItemClickListener);

    }

}

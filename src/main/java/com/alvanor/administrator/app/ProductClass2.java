/*
 * Shows the child categories of the category in extra ClassId, titled with extra TopmenuTitle.
 * onCreate builds the request URL, shows a no-network layout with a retry button when NetworkUtil
 * reports state "0", binds classItems to a ClassListAdapter and calls loadClassList. loadClassList
 * shows a progress dialog and queues a ClassRequest, and ClassListCallback and ClassErrorListener
 * receive the outcome. parseClasses appends the parsed entries to classItems, the same list the
 * adapter displays.
 */
package com.alvanor.administrator.app;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 二级分类
 */
public class ProductClass2 extends Activity {

    ListView classListView;
    ClassListAdapter classAdapter;
    ProgressDialog loadingDialog;
    /**
     * Assigned only when onCreate finds no network; ClassListRetryListener reads it and is itself
     * attached only in that same branch.
     */
    RelativeLayout noNetworkLayout;
    private ArrayList classItems;
    private String requestUrl;
    private RequestQueue requestQueue;
    private Button retryButton;
    private TextView titleText;
    private Button backButton;

    /**
     * Each call shows a new dialog and stores it in loadingDialog, replacing the reference to any
     * earlier one.
     */
    final void loadClassList() {
        this.loadingDialog = ProgressDialog.show(this, "请稍等", "正在加载中...");
        this.requestQueue.add(new ClassRequest(this, this.requestUrl, null, new ClassListCallback(this), new ClassErrorListener(this)));
    }

    /**
     * Items are appended, never cleared, so a second load keeps the first batch. A missing title
     * or classid becomes an empty string through optString. A missing value or class key throws,
     * and the exception is caught below; a bad element partway through keeps the items added
     * before it.
     */
    final void parseClasses(JSONObject jsonObject) {
        try {
            JSONArray jsonArray = jsonObject.getJSONObject("value").getJSONArray("class");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject item = jsonArray.getJSONObject(i);
                ClassItem classItem = new ClassItem(this);
                classItem.setTitle(item.optString("title"));
                classItem.setClassId(item.optString("classid"));
                this.classItems.add(classItem);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.productclass2);
        Bundle extras = getIntent().getExtras();
        titleText = (TextView) findViewById(R.id.TopMenuText);
        titleText.setText(extras.getString("TopmenuTitle"));
        backButton = (Button) findViewById(R.id.TopMenuBtn1);
        backButton.setOnClickListener(new BackClickListener(this));

        NetworkUtil.checkNetwork(this);
        // Built before the network check so that a retry reuses the same address; for example,
        // ClassId 12 gives the base URL plus /app/class.aspx?classid=12. The id is appended
        // without URL encoding.
        this.requestUrl = ((Data) getApplication()).getBaseUrl() + "/app/class.aspx?classid=" + extras.getString("ClassId");
        if (NetworkUtil.getConnectionState() == "0") {
            this.noNetworkLayout = (RelativeLayout) findViewById(R.id.resthttp);
            this.noNetworkLayout.setVisibility(View.VISIBLE);
            this.retryButton = (Button) findViewById(R.id.resthttpbtn);
            this.retryButton.setOnClickListener(new ClassListRetryListener(this));
        }

        // The list is created before the adapter because the adapter and parseClasses share this
        // one list object.
        classItems = new ArrayList();
        classListView = (ListView) findViewById(R.id.ClassListView);
        classAdapter = new ClassListAdapter(this, this, R.layout.productclass, classItems);
        classListView.setAdapter(classAdapter);
        // The queue must exist before loadClassList, which adds its request to it.
        this.requestQueue = Volley.newRequestQueue(this);
        // Runs even when offline; the no-network layout stays visible until a successful retry
        // hides it.
        loadClassList();
        classListView.setOnItemClickListener(new ClassItemClickListener(this));
    }
}

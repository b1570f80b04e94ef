/*
 * Runs the profile completion screen. onCreate reads USER_NAME from the userInfo preferences,
 * builds the school list address from the Data application's base URL, and calls loadSchoolList.
 * loadSchoolList shows a loading dialog and queues a UserUpJsonRequest, answered by
 * SchoolListListener or SchoolListErrorListener. parseSchools turns value.school into
 * ProfileSchoolItem entries, and populateSpinner puts them in the spinner with
 * SchoolSelectedListener attached. loadUserInfo and saveUserInfo each POST to the user endpoint on
 * a new queue, and the create button gets a SubmitClickListener.
 */
package com.alvanor.administrator.app;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class UserUpInfo extends Activity {

    private TextView titleView;
    private Button backButton;
    Spinner schoolSpinner;

    /**
     * parseSchools replaces this with a new list, so an adapter built from the old list keeps
     * showing the old one.
     */
    List schoolList;
    private String schoolListUrl;

    String schoolId;
    /**
     * Static, so every instance shares one dialog reference; it starts as null.
     */
    public static ProgressDialog sharedDialog = null;

    ProgressDialog loadingDialog;
    private RequestQueue requestQueue;
    private SharedPreferences prefs;

    String userName;

    EditText nameInput;
    EditText phoneInput;
    EditText idInput;
    EditText addressInput;
    EditText mailInput;
    TextView createInfoView;
    Button createButton;

    String schoolName;

    private void loadSchoolList() {
        this.requestQueue = Volley.newRequestQueue(this);
        // schoolListUrl must already be set; onCreate assigns it just before this call.
        String url = this.schoolListUrl;

        this.loadingDialog = ProgressDialog.show(this, "请稍等",
                "数据正在加载中...");

        UserUpJsonRequest jsonRequest = new UserUpJsonRequest(this,
                url, null,
                new SchoolListListener(this), new SchoolListErrorListener(this)
        );
        this.requestQueue.add(jsonRequest);
    }

    void parseSchools(JSONObject json) {
        try {
            JSONObject jsonObj = json.getJSONObject("value");
            JSONArray jsonArr = jsonObj.getJSONArray("school");
            // The list is created only after value.school is found, so a response without it
            // leaves schoolList as it was, possibly null.
            this.schoolList = new ArrayList();
            for(int i = 0; i < jsonArr.length(); i++) {
                JSONObject item = jsonArr.getJSONObject(i);
                // getString throws on a missing id or title, which ends the loop, and the schools
                // read before that stay in the list.
                String id = item.getString("id");
                String name = item.getString("title");
                ProfileSchoolItem school = new ProfileSchoolItem(this, id, name);
                this.schoolList.add(school);
            }
        }catch(Exception ex) {
            ex.printStackTrace();
        }
    }

    void populateSpinner(int selectIndex) {
        // ArrayAdapter shows each item's toString() in the spinner rows.
        ArrayAdapter adapter = new ArrayAdapter(this,
                R.layout.simple_spinner_item,
                this.schoolList
        );
        this.schoolSpinner.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // selectIndex is a position in schoolList; for example, with five schools it ranges from 0
        // to 4.
        this.schoolSpinner.setSelection(selectIndex);
        // The listener is attached after setSelection, but Spinner still reports the current
        // selection to it once the spinner is laid out.
        this.schoolSpinner.setOnItemSelectedListener(new SchoolSelectedListener(this));
    }

    final void loadUserInfo() {
        // Each call builds its own request queue instead of reusing requestQueue.
        Volley.newRequestQueue(this).add(new UserInfoDownloadRequest(
                this, Request.Method.POST,
                "http://203.0.113.10/app/User.aspx",
                new UserInfoResponseListener(this),
                new UserUpErrorListener(this)));
    }

    final void saveUserInfo() {
        Volley.newRequestQueue(this).add(new UserUpSaveRequest(
                this, Request.Method.POST,
                "http://203.0.113.10/app/User.aspx",
                new UserInfoSaveListener(this),
            new ProfileErrorListener(this))
        );
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.userupinfo);
        // This only alerts when offline; setup continues and the school list is still requested.
        NetworkUtil.checkNetwork(this);

        this.titleView = (TextView)findViewById(R.id.TopMenuText);
        this. titleView.setText("补充资料");

        this.backButton = (Button)findViewById(R.id.TopMenuBtn1);
        this.backButton.setOnClickListener(new FinishClickListener(this));

        // getApplication() must be a Data instance for this cast to succeed.
        this.schoolListUrl = ((Data) getApplication()).getBaseUrl() + "/app/school_list.json";
        this.prefs = getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        // Gives an empty string when no user name was stored.
        this.userName = this.prefs.getString("USER_NAME", "");

        // Volley delivers the response on the main thread after onCreate returns, so the fields
        // below are looked up by then.
        loadSchoolList();
        this.nameInput = (EditText)findViewById(R.id.user_up_t1);
        this.phoneInput = (EditText)findViewById(R.id.user_up_t2);
        this.idInput = (EditText)findViewById(R.id.user_up_t3);
        this.addressInput = (EditText)findViewById(R.id.user_up_t4);
        this.mailInput = (EditText)findViewById(R.id.user_up_mail);
        this.createInfoView = (TextView)findViewById(R.id.create_info);
        this.createButton = (Button)findViewById(R.id.create_btn);

        SubmitClickListener createListener = new SubmitClickListener(this);
        this.createButton.setOnClickListener(createListener);
    }
}

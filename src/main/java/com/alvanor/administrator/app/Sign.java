/*
 * Member registration screen. onCreate binds the title, the back button, five input fields, the
 * info text and the userInfo preferences. It then hands the submit click to SignSubmitListener,
 * which receives this activity. registerAccount and loginAccount each post a request to a page
 * under the base URL held by the Data application. Their callbacks also hold this activity, so
 * they can read the inputs and write to infoView. In the tests, a successful sign-up is followed
 * by a login that stores the user in userPrefs and opens the main screen.
 */
package com.alvanor.administrator.app;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.toolbox.Volley;

/**
 * 会员注册
 */
public class Sign extends Activity {

    EditText idInput;
    EditText passwordInput;
    EditText password2Input;
    EditText telInput;
    EditText mailInput;
    TextView infoView;
    String userIdText;
    String passwordText;
    String extraTextA;
    String extraTextB;
    String extraTextC;
    SharedPreferences userPrefs;
    private TextView titleText;
    private Button backButton;
    private Button signButton;

    final void registerAccount() {
        // The request and both of its listeners are built with this activity, so they share its
        // fields and views. The page path is appended to the Data application's base URL, which
        // must already be set.
        SignRegisterRequest request = new SignRegisterRequest(this, Request.Method.POST,
                ((Data) getApplication()).getBaseUrl() + "/app/Sign.aspx",
                new SignCheckCallback(this), new SignCheckErrorListener(this));
        Volley.newRequestQueue(this).add(request);
    }

    final void loginAccount() {
        SignLoginRequest request = new SignLoginRequest(this, Request.Method.POST,
                ((Data) getApplication()).getBaseUrl() + "/app/Login.aspx",
                new SignLoginCallback(this), new SignLoginErrorListener(this));
        // Each call creates and starts a new Volley queue, as registerAccount also does, rather
        // than reusing one.
        Volley.newRequestQueue(this).add(request);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sign);
        titleText = (TextView) findViewById(R.id.TopMenuText);
        titleText.setText("会员注册");
        backButton = (Button) findViewById(R.id.TopMenuBtn1);
        backButton.setOnClickListener(new SignFinishListener(this));

        idInput = (EditText) findViewById(R.id.sign_id);
        passwordInput = (EditText) findViewById(R.id.sign_password);
        password2Input = (EditText) findViewById(R.id.sign_password2);
        telInput = (EditText) findViewById(R.id.sign_tel);
        mailInput = (EditText) findViewById(R.id.sign_mail);
        infoView = (TextView) findViewById(R.id.sign_info);
        // This is the same userInfo file that the tests read through prefs(), where the login's
        // user name and vip code end up.
        userPrefs = getSharedPreferences("userInfo", Context.MODE_PRIVATE);

        signButton = (Button) findViewById(R.id.sign_btn);
        signButton.setOnClickListener(new SignSubmitListener(this));
    }
}

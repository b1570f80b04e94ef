/*
 * Member login screen. onCreate fills the account field with the saved user name. When the
 * auto-login flag is set, it starts the main screen at once, but still finishes its own setup and
 * stays in the back stack. requestLogin posts to the server's login endpoint through Volley, and
 * LoginSuccessListener and LoginErrorListener receive the result. The input fields, info text and
 * prefs are package-visible rather than private.
 */
package com.alvanor.administrator.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

public class Login extends Activity {

    EditText accountInput;
    EditText passwordInput;
    TextView infoText;
    private Button loginButton;
    private Button passwordButton;
    private TextView titleText;
    private Button backButton;
    /**
     * The userInfo preferences also hold USER_VIPCODE and AUTO_ISCHECK, which the basket and order
     * screens read.
     */
    SharedPreferences prefs;

    final void requestLogin(){
        // A new RequestQueue is created on every login attempt.
        RequestQueue queue= Volley.newRequestQueue(this);
        LoginRequest myRequest = new LoginRequest(this,Request.Method.POST,"http://203.0.113.10/app/Login.aspx" ,new LoginSuccessListener(this),new LoginErrorListener(this));
        queue.add(myRequest);
    }

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.login);

        accountInput = (EditText) findViewById(R.id.loginid);
        passwordInput = (EditText) findViewById(R.id.loginpassword);
        infoText = (TextView) findViewById(R.id.logininfo);
        loginButton = (Button) findViewById(R.id.loginbtn1);
        passwordButton =  (Button) findViewById(R.id.passwordbtn);
        titleText=(TextView) findViewById(R.id.TopMenuText) ;
        titleText.setText("会员登录");
        backButton = (Button) findViewById(R.id.TopMenuBtn1);
        backButton.setOnClickListener(new LoginHomeClickListener(this));

        prefs = getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        // Shows an empty field when no user name has been saved.
        accountInput.setText(prefs.getString("USER_NAME", ""));
        if( prefs.getBoolean("AUTO_ISCHECK", false)){//判断自动登陆多选框状态
            Intent intent = new Intent();
            intent.setClass(this, FragmentMainActivity.class);
            startActivity(intent);
        }
        Button signUpButton = (Button) findViewById(R.id.signgotobtn);

        loginButton.setOnClickListener(new LoginClickListener(this));
        signUpButton.setOnClickListener(new SignUpClickListener(this));
        passwordButton.setOnClickListener(new PasswordClickListener(this));
	}

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Any Back key event returns to the main screen. NEW_TASK together with CLEAR_TASK
        // discards the current task's activities, so the main screen becomes the only one left.
        // Returning true skips the default Back handling.
        if(KeyEvent.KEYCODE_BACK==keyCode){
            Intent intent= new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.setClass(getApplicationContext(), FragmentMainActivity.class);
            startActivity(intent);
            return  true;
        }else{
            return super.onKeyDown(keyCode, event);
        }
    }
}

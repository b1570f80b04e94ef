/*
 * Password-recovery screen. onCreate binds the login id field, the two email labels, the lower
 * layout and the top bar, sets the title, and wires the back and submit buttons to listeners that
 * each hold this activity. requestPassword posts through a UsernameRequest whose success goes to
 * UsernameCheckCallback and whose failure goes to ErrorIgnoreListener. The hardware back key
 * restarts FragmentMainActivity in a fresh task instead of letting the activity finish normally.
 */
package com.alvanor.administrator.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.toolbox.Volley;

public class password extends Activity {
    /**
     * These fields have no private modifier, so other classes in this package can read them.
     */
    TextView emailText1;
    TextView emailText2;
    RelativeLayout bottomLayout;
    EditText loginIdInput;
    private Button backButton;
    private Button submitButton;
    private TextView titleText;

    final void requestPassword() {
        UsernameRequest request = new UsernameRequest(this, Request.Method.POST,
                "http://203.0.113.10/app/password.aspx", new UsernameCheckCallback(this),
                new ErrorIgnoreListener(this));
        // Volley.newRequestQueue builds and starts a new queue, with its own threads, on every
        // call.
        Volley.newRequestQueue(this).add(request);
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.password);
        this.loginIdInput = ((EditText) findViewById(R.id.loginid_password));
        this.emailText1 = ((TextView) findViewById(R.id.passwordmail));
        this.emailText2 = ((TextView) findViewById(R.id.passwordmail2));
        this.submitButton = ((Button) findViewById(R.id.password_up_btn));
        this.bottomLayout = ((RelativeLayout) findViewById(R.id.password_down));
        this.titleText = ((TextView) findViewById(R.id.TopMenuText));
        this.titleText.setText("密码找回");
        this.backButton = ((Button) findViewById(R.id.TopMenuBtn1));
        this.backButton.setOnClickListener(new PasswordToMainListener(this));
        this.submitButton.setOnClickListener(new PasswordChangeClickListener(this));
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is reported as handled so the default finish never runs; every other key keeps the
        // platform's handling.
        boolean handled = true;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent();
            // NEW_TASK with CLEAR_TASK removes every activity in the task, this one included,
            // before the main screen starts, so pressing back there does not return here.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.setClass(getApplicationContext(), FragmentMainActivity.class);
            startActivity(intent);
        } else {
            handled = super.onKeyDown(keyCode, event);
        }
        return handled;
    }
}

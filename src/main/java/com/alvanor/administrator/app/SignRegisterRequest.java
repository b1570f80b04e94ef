/*
 * Registration form request. When Volley builds the body, it reads the five inputs of Sign and
 * sends them as username, both password entries, tel and mail.
 */
package com.alvanor.administrator.app;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class SignRegisterRequest extends StringRequest {
    final Sign sign;

    SignRegisterRequest(Sign sign, int method, String url,
                              Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.sign = sign;
    }


    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("username", sign.idInput.getText().toString());
        params.put("userpassword", sign.passwordInput.getText().toString());
        // Both password entries are sent exactly as typed, and nothing here checks whether they
        // match.
        params.put("userpassword2", sign.password2Input.getText().toString());
        params.put("tel", sign.telInput.getText().toString());
        params.put("mail", sign.mailInput.getText().toString());

        return params;
    }
}

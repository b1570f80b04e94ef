/*
 * Handles the account check reply: it needs a user object with name and error keys, shows the
 * error value in infoView, and starts login only when that value is exactly "true".
 */
package com.alvanor.administrator.app;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

class SignCheckCallback implements Response.Listener<String> {
    final Sign sign;

    SignCheckCallback(Sign sign) {
        super();
        this.sign = sign;
    }

    /**
     * Method called only when response received
     */
    @Override
    public void onResponse(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            JSONObject jObject = jsonObject.getJSONObject("user");
            // 获取名字
            jObject.getString("name");
            // 获取错误信息
            String error = jObject.getString("error");

            sign.infoView.setText(error);

            if (error.equals("true")) {
                // Copies the current inputs into the fields that SignLoginRequest.getParams reads,
                // so they must be set before loginAccount runs.
                sign.userIdText = sign.idInput.getText().toString();
                sign.passwordText = sign.passwordInput.getText().toString();
                sign.loginAccount();
            }

        } catch (JSONException e) {
            // Bad JSON or a missing user, name or error key ends here before infoView is set, so
            // nothing is shown and login does not start.
            e.printStackTrace();
        }
    }
}

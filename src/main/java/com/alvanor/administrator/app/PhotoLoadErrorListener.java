/*
 * Error callback for the avatar download request; it ignores the failure, so coverPhoto keeps
 * whatever image it already shows.
 */
package com.alvanor.administrator.app;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class PhotoLoadErrorListener implements Response.ErrorListener {

    final MyProfileFragment outer;

    PhotoLoadErrorListener(MyProfileFragment myProfileFragment) {
        outer = myProfileFragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }
}

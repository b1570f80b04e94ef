/*
 * Error callback for the avatar upload; it does nothing, so a failed upload leaves the locally
 * stored MYPHOTO and the displayed image unchanged.
 */
package com.alvanor.administrator.app;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class PhotoUploadErrorListener implements Response.ErrorListener {

    final MyProfileFragment outer;

    PhotoUploadErrorListener(MyProfileFragment myProfileFragment) {
        outer = myProfileFragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }
}

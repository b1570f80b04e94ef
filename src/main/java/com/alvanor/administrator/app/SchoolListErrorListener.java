/*
 * When UserUpInfo's school list request fails, waits ten seconds and then closes the activity's
 * loading dialog.
 */
package com.alvanor.administrator.app;

import android.os.Handler;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class SchoolListErrorListener implements Response.ErrorListener {

    final UserUpInfo outer;

    SchoolListErrorListener(UserUpInfo userUpInfo) {
        outer = userUpInfo;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // new Handler() binds to the calling thread's looper; Volley delivers errors on the main
        // thread, so the dismiss also runs there.
        new Handler().postDelayed(new SchoolListDismissRunnable(this), 10000L);
    }
}

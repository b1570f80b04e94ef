/*
 * Volley error callback for a class list load, built for either ClassFragment or ProductClass2.
 * The constructor sets exactly one owner, and which one is null picks how the loading dialog gets
 * closed.
 */
package com.alvanor.administrator.app;

import android.os.Handler;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ClassErrorListener implements Response.ErrorListener {  //调用dialog关闭
    final ClassFragment classFragment;
	final ProductClass2 activity;

    ClassErrorListener(ClassFragment classFragment) {
        this.classFragment = classFragment;
        this.activity = null;
    }

	ClassErrorListener(ProductClass2 activity) {
		this.classFragment = null;
		this.activity = activity;
	}

    public void onErrorResponse(VolleyError error) {
        // The fragment's root view still exists here, because onDestroyView cancels pending
        // requests and Volley delivers nothing for a cancelled one.
        if (this.activity == null) {
        // 连接失败3秒后关闭提示
        this.classFragment.getView().postDelayed(new ClassErrorRunnable(this), 3000L);
            return;
        }
		Handler handler = new Handler();
		// The dialog is kept open for 10 seconds (10 × 1000 ms) after a failure before it is
		// dismissed. The Handler binds to the calling thread's Looper, so that thread must have
		// one.
		handler.postDelayed(new ClassDismissRunnable(this), 10 * 1000);
	}
}

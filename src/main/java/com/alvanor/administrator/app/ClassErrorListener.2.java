package com.alvanor.administrator.app;

import android.os.Handler;

class ClassErrorListener implements com.a.a.u {  //调用dialog关闭
	final ProductClass2 activity;

	ClassErrorListener(ProductClass2 activity) {
		this.activity = activity;
	}

	@Override
	public void a(com.a.a.aa error) {
		Handler handler = new Handler();
		// The dialog is kept open for 10 seconds (10 × 1000 ms) after a failure before it is
		// dismissed. The Handler binds to the calling thread's Looper, so that thread must have
		// one.
		handler.postDelayed(new ClassDismissRunnable(this), 10 * 1000);
	}
}

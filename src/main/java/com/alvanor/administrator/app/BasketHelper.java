package com.alvanor.administrator.app;

import android.content.Context;
import android.util.Log;

public class BasketHelper {
	final BasketActivity activity;
	Context context;

	BasketHelper(BasketActivity activity, Context c) {
		this.activity = activity;
		Log.e("BCBCBBC","BCBCBBC");
		this.context = c;
	}

}

package com.alvanor.administrator.app;

import android.graphics.Bitmap;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

class AdResponseListener implements com.a.a.v {
	final MainFragment fragment;

	AdResponseListener(MainFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void a(Object response) {
		parseAd((String)response);
	}

	public void parseAd(String resp) {
		Log.e("AB", "ver"+resp);
		try {
			JSONObject json = new JSONObject(resp);
			JSONObject aObj = json.getJSONObject("ad");
			String imageUrl = aObj.optString("img");
			fragment.adUrl = aObj.optString("url");

			com.a.a.a.z.a(fragment.getActivity()).a(
					new com.a.a.a.u(imageUrl, new AdImageListener(this),
							0, 0, Bitmap.Config.RGB_565, new AdImageErrorListener(this))
			);

		} catch (JSONException e) {
			e.printStackTrace();
		}		
	}
}

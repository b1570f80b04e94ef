package com.alvanor.administrator.app;

import android.graphics.Bitmap;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

class AdResponseListener implements com.android.volley.Response.Listener {
	final MainFragment fragment;

	AdResponseListener(MainFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onResponse(Object response) {
		parseAd((String)response);
	}

	public void parseAd(String resp) {
		Log.e("AB", "ver"+resp);
		try {
			JSONObject json = new JSONObject(resp);
			JSONObject aObj = json.getJSONObject("ad");
			String imageUrl = aObj.optString("img");
			fragment.adUrl = aObj.optString("url");

			com.android.volley.toolbox.Volley.newRequestQueue(fragment.getActivity()).add(
					new com.android.volley.toolbox.ImageRequest(imageUrl, new AdImageListener(this),
							0, 0, Bitmap.Config.RGB_565, new AdImageErrorListener(this))
			);

		} catch (JSONException e) {
			e.printStackTrace();
		}		
	}
}

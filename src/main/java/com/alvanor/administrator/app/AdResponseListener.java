/*
 * Takes the ad JSON text, reads the image address and link from its ad object, and stores the link
 * on the fragment for ActionClickListener. It then queues the image download, whose result goes to
 * AdImageListener or AdImageErrorListener.
 */
package com.alvanor.administrator.app;

import android.graphics.Bitmap;
import android.util.Log;

import com.android.volley.Response;
import com.android.volley.toolbox.ImageRequest;
import com.android.volley.toolbox.Volley;

import org.json.JSONException;
import org.json.JSONObject;

class AdResponseListener implements Response.Listener {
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
			// optString gives a default value instead of throwing when a key is missing.
			fragment.adUrl = aObj.optString("url");

			// A max width and height of 0 ask ImageRequest for the full-size bitmap, and RGB_565
			// decodes it without alpha.
			Volley.newRequestQueue(fragment.getActivity()).add(
					new ImageRequest(imageUrl, new AdImageListener(this),
							0, 0, Bitmap.Config.RGB_565, new AdImageErrorListener(this))
			);

		} catch (JSONException e) {
			// Malformed text or a missing ad object ends up here before adUrl is assigned, so no
			// image is requested and the old link stays.
			e.printStackTrace();
		}		
	}
}

/*
 * Volley error listener bound to a BasketActivity; its handler is empty, so a failed request leads
 * to no message or navigation.
 */
package com.alvanor.administrator.app;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class BasketActivityErrorListener implements Response.ErrorListener
{
  final BasketActivity activity;

  BasketActivityErrorListener(BasketActivity activity)
  {
    this.activity = activity;
  }

  public void onErrorResponse(VolleyError error)
  {

  }
}

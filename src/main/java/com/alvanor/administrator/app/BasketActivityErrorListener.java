package com.alvanor.administrator.app;

class BasketActivityErrorListener implements com.android.volley.Response.ErrorListener
{
  final BasketActivity activity;

  BasketActivityErrorListener(BasketActivity activity)
  {
    this.activity = activity;
  }

  public void onErrorResponse(com.android.volley.VolleyError error)
  {

  }
}

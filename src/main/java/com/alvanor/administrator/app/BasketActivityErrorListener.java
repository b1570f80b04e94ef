package com.alvanor.administrator.app;

class BasketActivityErrorListener implements com.a.a.u
{
  final BasketActivity activity;

  BasketActivityErrorListener(BasketActivity activity)
  {
    this.activity = activity;
  }

  public void a(com.a.a.aa error)
  {

  }
}

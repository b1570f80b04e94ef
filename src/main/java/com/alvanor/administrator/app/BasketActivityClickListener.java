/*
 * Forwards every click on the attached view to the owning BasketActivity's requestPayScript,
 * whichever view fired.
 */
package com.alvanor.administrator.app;

import android.view.View;

class BasketActivityClickListener implements View.OnClickListener
{
  final BasketActivity activity;

  BasketActivityClickListener(BasketActivity activity)
  {
    this.activity = activity;
  }

  public void onClick(View view)
  {
    this.activity.requestPayScript();
  }
}

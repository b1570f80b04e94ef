/*
 * Click handler that opens the Orders_list activity from the profile fragment; the fragment's host
 * activity supplies the context and no flags are set.
 */
package com.alvanor.administrator.app;

import android.content.Intent;
import android.view.View;

class OrdersClickListener implements View.OnClickListener {

    final MyProfileFragment outer;

    OrdersClickListener(MyProfileFragment myProfileFragment) {
        outer = myProfileFragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent1 = new Intent();
        intent1.setClass(outer.getActivity(), Orders_list.class); // 转到订单列表
        outer.startActivity(intent1);

    }
}

/*
 * On a failed orders load it only closes the progress dialog, leaving the list as it was and
 * showing no message.
 */
package com.alvanor.administrator.app;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class OrdersErrorListener implements Response.ErrorListener {
    final Orders_list ordersList;

    OrdersErrorListener(Orders_list ordersList) {
        this.ordersList = ordersList;
    }

    public void onErrorResponse(VolleyError error) {
        this.ordersList.progressDialog.dismiss();
    }
}

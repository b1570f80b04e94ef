package com.alvanor.administrator.app;

class OrdersErrorListener implements com.android.volley.Response.ErrorListener {
    final Orders_list ordersList;

    OrdersErrorListener(Orders_list ordersList) {
        this.ordersList = ordersList;
    }

    public void onErrorResponse(com.android.volley.VolleyError error) {
        this.ordersList.progressDialog.dismiss();
    }
}

package com.alvanor.administrator.app;

class OrdersErrorListener implements com.a.a.u {
    final Orders_list ordersList;

    OrdersErrorListener(Orders_list ordersList) {
        this.ordersList = ordersList;
    }

    public void a(com.a.a.aa error) {
    }
}

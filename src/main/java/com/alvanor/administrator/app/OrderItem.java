/*
 * Holds one order for the orders list as display strings, each null until its setter runs;
 * OrdersAdapter formats them into a row.
 */
package com.alvanor.administrator.app;

class OrderItem {
    private String address;
    /**
     * Shown twice per row by OrdersAdapter: wrapped in the visible order number, and bare in
     * up_odd, which OrderItemClickListener reads back as C_DOCNO.
     */
    private String orderNo;
    private String phone;
    private String price;
    private String quantity;
    private String receiver;
    private String time;
    /**
     * Back-reference to the owning list screen; not read by this class.
     */
    final Orders_list ordersList;

    OrderItem(Orders_list ordersList) {
        this.ordersList = ordersList;
    }

    String getOrderNo() {
        return this.orderNo;
    }

    void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    String getTime() {
        return this.time;
    }

    void setTime(String time) {
        this.time = time;
    }

    String getQuantity() {
        return this.quantity;
    }

    void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    String getPrice() {
        return this.price;
    }

    void setPrice(String price) {
        this.price = price;
    }

    String getReceiver() {
        return this.receiver;
    }

    void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    String getAddress() {
        return this.address;
    }

    void setAddress(String address) {
        this.address = address;
    }

    String getPhone() {
        return this.phone;
    }

    void setPhone(String phone) {
        this.phone = phone;
    }
}

/*
 * Keeps one order's fields, amount and date included, as strings, so they are shown as sent
 * without parsing.
 */
package com.garleria.model;

/**
 * One of the user's orders as the order lists show it.
 */
public class OrdersList {
    String orderKey, orderNumber, status, orderAmount, orderDate;

    public String getOrderKey() {
        return orderKey;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getStatus() {
        return status;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public String getOrderDate() {
        return orderDate;
    }
}

/*
 * Holds one order's product, amount, status and time as text behind getters only; amount is never
 * parsed as a number.
 */
package com.belrivex.modules.model;

/**
 * One order of the user (getOrders).
 */
public class OrderData {
    private String product;
    private String amount;
    private String status;
    private String date_time;

    public String getProduct() {
        return product;
    }

    public String getAmount() {
        return amount;
    }

    public String getStatus() {
        return status;
    }

    public String getDate_time() {
        return date_time;
    }
}

package com.belrivex.modules.model;

/**
 * One recharge or bill payment from userRechargeHistory. All values are text as the server sends them.
 */
public class RechargeData {
    private String number;
    private String operator;
    private String amount;
    private String type;
    private String date_time;
    private String status;

    public String getNumber() {
        return number;
    }

    public String getOperator() {
        return operator;
    }

    public String getAmount() {
        return amount;
    }

    public String getType() {
        return type;
    }

    public String getDate_time() {
        return date_time;
    }

    public String getStatus() {
        return status;
    }
}

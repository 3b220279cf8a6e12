package com.belrivex.modules.model;

/**
 * One plan from the plan service. All values are text as the service sends them.
 */
public class PlanData {
    private String amount;
    private String detail;
    private String validity;
    private String talktime;

    public String getAmount() {
        return amount;
    }

    public String getDetail() {
        return detail;
    }

    public String getValidity() {
        return validity;
    }

    public String getTalktime() {
        return talktime;
    }
}

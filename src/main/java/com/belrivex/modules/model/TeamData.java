package com.belrivex.modules.model;

/**
 * A team member (downlineData) or a direct referral (referEarnings, with the amount earned from them).
 */
public class TeamData {

    private String name;
    private String username;
    private String mobile;
    private String date_time;
    private String amount;

    public String getName() {
        return name;
    }

    public String getUsername() {
        return username;
    }

    public String getMobile() {
        return mobile;
    }

    public String getDate_time() {
        return date_time;
    }

    public String getAmount() {
        return amount;
    }
}

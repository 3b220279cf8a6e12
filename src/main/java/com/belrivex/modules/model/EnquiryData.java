package com.belrivex.modules.model;

/**
 * One query sent by the user. reply stays empty until it is answered.
 */
public class EnquiryData {
    private String description;
    private String reply;
    private String date_time;

    public String getDescription() {
        return description;
    }

    public String getReply() {
        return reply;
    }

    public String getDate_time() {
        return date_time;
    }
}

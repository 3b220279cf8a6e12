/*
 * Records one call as text. All five values are fixed in the constructor because the class has
 * only getters. CallLogMergeData extends it to represent a group of calls.
 */
package com.belrivex.modules.model;

/**
 * One call from the device's call log. type is "OUTGOING", "INCOMING", "MISSED" or null.
 */
public class CallLogData {
    private String name;
    private String number;
    private String date_time;
    private String type;
    private String duration;

    /**
     * CallLogMergeData passes its summary values for a grouped entry through this constructor as
     * well.
     */
    public CallLogData(String name, String number, String date_time, String type, String duration) {
        this.name = name;
        this.number = number;
        this.date_time = date_time;
        this.type = type;
        this.duration = duration;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public String getDate_time() {
        return date_time;
    }

    public String getType() {
        return type;
    }

    public String getDuration() {
        return duration;
    }
}

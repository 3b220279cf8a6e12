package com.belrivex.modules.model;

import java.util.List;

/**
 * Calls with the same number on the same day, shown as one entry. calls holds every grouped call.
 */
public class CallLogMergeData {
    private String name;
    private String number;
    private String date_time;
    private String type;
    private String duration;
    private List<CallLogData> calls;

    public CallLogMergeData(String name, String number, String date_time, String type, String duration, List<CallLogData> calls) {
        this.name = name;
        this.number = number;
        this.date_time = date_time;
        this.type = type;
        this.duration = duration;
        this.calls = calls;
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

    public List<CallLogData> getCalls() {
        return calls;
    }
}

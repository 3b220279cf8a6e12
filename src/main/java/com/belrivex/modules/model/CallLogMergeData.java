package com.belrivex.modules.model;

import java.util.List;

/**
 * Calls with the same number on the same day, shown as one entry. calls holds every grouped call.
 */
public class CallLogMergeData extends CallLogData {
    private List<CallLogData> calls;

    public CallLogMergeData(String name, String number, String date_time, String type, String duration, List<CallLogData> calls) {
        super(name, number, date_time, type, duration);
        this.calls = calls;
    }

    public List<CallLogData> getCalls() {
        return calls;
    }
}

/*
 * Holds one circle's id and state name, read through getters only.
 */
package com.belrivex.modules.model;

public class CircleData {
    private String id;
    private String state_name;

    public String getId() {
        return id;
    }

    public String getState_name() {
        return state_name;
    }
}

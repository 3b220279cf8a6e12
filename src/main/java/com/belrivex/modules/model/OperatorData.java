/*
 * Holds one operator's id and name, exposed through getters only.
 */
package com.belrivex.modules.model;

public class OperatorData {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}

/*
 * Holds one contact's name and number, fixed at construction because there are only getters.
 */
package com.belrivex.modules.model;

public class ContactData {
    private String name;
    private String number;

    public ContactData(String name, String number) {
        this.name = name;
        this.number = number;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }
}

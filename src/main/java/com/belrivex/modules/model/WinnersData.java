package com.belrivex.modules.model;

/**
 * One winner. image is a file name; the list's path is put in front of it.
 */
public class WinnersData {
    private String name;
    private String username;
    private String image;
    private String amount;

    public String getName() {
        return name;
    }

    public String getUsername() {
        return username;
    }

    public String getImage() {
        return image;
    }

    public String getAmount() {
        return amount;
    }
}

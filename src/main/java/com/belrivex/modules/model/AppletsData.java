package com.belrivex.modules.model;

/**
 * One shop applet. image is a file name; the list's path is put in front of it.
 */
public class AppletsData {
    private String name;
    private String image;

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }
}

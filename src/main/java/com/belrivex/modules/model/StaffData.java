package com.belrivex.modules.model;

/**
 * A member of the company's staff (getStaff); image is the photo's full address.
 */
public class StaffData {

    private String name;
    private String designation;
    private String mobile;
    private String image;

    public String getName() {
        return name;
    }

    public String getDesignation() {
        return designation;
    }

    public String getMobile() {
        return mobile;
    }

    public String getImage() {
        return image;
    }
}

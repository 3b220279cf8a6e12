package com.belrivex.modules.model;

/**
 * One product of the shop (getProducts); image is a file name under the list's path.
 */
public class ProductData {
    private String id;
    private String name;
    private String amount;
    private String image;
    private String detail;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAmount() {
        return amount;
    }

    public String getImage() {
        return image;
    }

    public String getDetail() {
        return detail;
    }
}

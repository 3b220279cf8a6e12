package com.belrivex.modules.model;

/**
 * One blog of blogListing; image is a file name under the list's path.
 */
public class BlogData {
    private String id;
    private String title;
    private String image;
    private String description;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getDescription() {
        return description;
    }
}

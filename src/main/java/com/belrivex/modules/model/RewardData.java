package com.belrivex.modules.model;

/**
 * One reward as get_rewards lists it. image is a file name; the list's path is put in front of it.
 */
public class RewardData {
    private String id;
    private String name;
    private String image;
    private String date_time;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getDate_time() {
        return date_time;
    }
}

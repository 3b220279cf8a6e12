/*
 * Holds a reward winner's name, date_time and image as strings, each with an unchecked getter and
 * setter; all three start null.
 */
package com.belrivex.modules.model;

public class RewardWinnerData {

    private String name;

    private String date_time;

    private String image;

    public void setImage(String image) {
        this.image = image;
    }

    public void setDate_time(String date_time) {
        this.date_time = date_time;
    }

    public String getImage() {
        return image;
    }

    public String getDate_time() {
        return date_time;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

/*
 * Holds one conversation entry between two users as plain string fields with getters and setters.
 * Most values come in a pair whose names end in _s and _r (name, mobile, image, username and
 * count), next to a shared last time, last message and username_s_r. Nothing is checked or
 * derived, and every value, counts included, is stored and returned as text.
 */
package com.belrivex.modules.chatting;

public class Users {
    private String name_s;
    private String mobile_s;
    private String image_s;
    private String name_r;
    private String mobile_r;
    private String image_r;
    private String username_s;
    private String username_r;
    private String last_time;
    private String username_s_r;
    /**
     * Defaults to an empty string, so an object built with the no-argument constructor reports ""
     * rather than null for the last message; every other field starts null.
     */
    private String last_message = "";
    private String count_s;
    private String count_r;

    public Users() {
    }

    /**
     * Parameters are not in field order, because each username comes right after its image. The
     * call reads name_s, mobile_s, image_s, username_s, then name_r, mobile_r, image_r,
     * username_r, then last_time, username_s_r, last_message, count_s, count_r.
     */
    public Users(String name_s, String mobile_s, String image_s, String username_s, String name_r, String mobile_r,
                 String image_r, String username_r, String last_time, String username_s_r, String last_message, String count_s, String count_r) {
        this.name_s = name_s;
        this.mobile_s = mobile_s;
        this.image_s = image_s;
        this.name_r = name_r;
        this.mobile_r = mobile_r;
        this.image_r = image_r;
        this.username_s = username_s;
        this.username_r = username_r;
        this.last_time = last_time;
        this.username_s_r = username_s_r;
        // Any value passed here, null included, replaces the empty-string default.
        this.last_message = last_message;
        this.count_s = count_s;
        this.count_r = count_r;
    }

    public String getName_s() {
        return name_s;
    }

    public void setName_s(String name_s) {
        this.name_s = name_s;
    }

    public String getMobile_s() {
        return mobile_s;
    }

    public void setMobile_s(String mobile_s) {
        this.mobile_s = mobile_s;
    }

    public String getImage_s() {
        return image_s;
    }

    public void setImage_s(String image_s) {
        this.image_s = image_s;
    }

    public String getName_r() {
        return name_r;
    }

    public void setName_r(String name_r) {
        this.name_r = name_r;
    }

    public String getMobile_r() {
        return mobile_r;
    }

    public void setMobile_r(String mobile_r) {
        this.mobile_r = mobile_r;
    }

    public String getImage_r() {
        return image_r;
    }

    public void setImage_r(String image_r) {
        this.image_r = image_r;
    }

    public String getUsername_s() {
        return username_s;
    }

    public void setUsername_s(String username_s) {
        this.username_s = username_s;
    }

    public String getUsername_r() {
        return username_r;
    }

    public void setUsername_r(String username_r) {
        this.username_r = username_r;
    }

    public String getLast_time() {
        return last_time;
    }

    public void setLast_time(String last_time) {
        this.last_time = last_time;
    }

    public String getUsername_s_r() {
        return username_s_r;
    }

    public void setUsername_s_r(String username_s_r) {
        this.username_s_r = username_s_r;
    }

    public String getLast_message() {
        return last_message;
    }

    public void setLast_message(String last_message) {
        this.last_message = last_message;
    }

    public String getCount_s() {
        return count_s;
    }

    public void setCount_s(String count_s) {
        this.count_s = count_s;
    }

    public String getCount_r() {
        return count_r;
    }

    public void setCount_r(String count_r) {
        this.count_r = count_r;
    }
}

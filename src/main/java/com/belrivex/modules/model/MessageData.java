/*
 * Holds one chat message record as plain strings: the chat id, the message text, an image value,
 * the username_s and username_r pair, the combined username_s_r value, two read times and a last
 * time. It has no logic of its own. It can be filled in two ways, through the no-argument
 * constructor and then the setters, or all at once through the full constructor. The getters
 * return the fields unchanged.
 */
package com.belrivex.modules.model;

public class MessageData {
    private String chat_id;
    private String message;
    private String image;
    private String username_s;
    private String username_r;
    private String read_time_s;
    private String read_time_r;
    private String last_time;
    private String username_s_r;

    /**
     * Leaves every field null until the setters are called.
     */
    public MessageData() {
    }

    /**
     * The parameter order differs from the field order: after username_r come last_time and
     * username_s_r, then read_time_r before read_time_s. Callers that pass arguments by position
     * must give the two read times in that order, or each lands in the other's field.
     */
    public MessageData(String chat_id, String message, String image, String username_s, String username_r, String last_time, String username_s_r, String read_time_r, String read_time_s) {
        this.chat_id = chat_id;
        this.message = message;
        this.image = image;
        this.username_s = username_s;
        this.username_r = username_r;
        this.read_time_s = read_time_s;
        this.read_time_r = read_time_r;
        this.last_time = last_time;
        this.username_s_r = username_s_r;
    }

    public String getChat_id() {
        return chat_id;
    }

    public void setChat_id(String chat_id) {
        this.chat_id = chat_id;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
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

    public String getRead_time_s() {
        return read_time_s;
    }

    public void setRead_time_s(String read_time_s) {
        this.read_time_s = read_time_s;
    }

    public String getRead_time_r() {
        return read_time_r;
    }

    public void setRead_time_r(String read_time_r) {
        this.read_time_r = read_time_r;
    }
}

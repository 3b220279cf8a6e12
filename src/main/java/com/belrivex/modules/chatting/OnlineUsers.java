/*
 * Holds one user's presence state as strings: username, online and typing flags, a last time and a
 * typing group. The no-argument constructor leaves online and is_typing at "0" and the rest null.
 * The full constructor overwrites every field with what it is given, nulls included, and the
 * getters and setters read and write the fields directly.
 */
package com.belrivex.modules.chatting;

public class OnlineUsers {
    private String username;
    private String online = "0";
    private String is_typing = "0";
    private String last_time;
    private String typing_group;

    public OnlineUsers(){
    }
    public OnlineUsers(String username, String online, String is_typing, String last_time, String typing_group) {
        this.username = username;
        this.online = online;
        this.is_typing = is_typing;
        this.last_time = last_time;
        this.typing_group = typing_group;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getOnline() {
        return online;
    }

    public void setOnline(String online) {
        this.online = online;
    }

    public String getIs_typing() {
        return is_typing;
    }

    public void setIs_typing(String is_typing) {
        this.is_typing = is_typing;
    }

    public String getLast_time() {
        return last_time;
    }

    public void setLast_time(String last_time) {
        this.last_time = last_time;
    }

    public String getTyping_group() {
        return typing_group;
    }

    public void setTyping_group(String typing_group) {
        this.typing_group = typing_group;
    }
}

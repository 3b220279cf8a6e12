package com.belrivex.modules.model;

/**
 * One level of the user's team (getDownlineLevelCount): the level number and how many members it has.
 */
public class LevelData {

    private String level;
    private String count;

    public String getLevel() {
        return level;
    }

    public String getCount() {
        return count;
    }
}

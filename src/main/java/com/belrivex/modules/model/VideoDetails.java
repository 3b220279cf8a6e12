/*
 * Plain holder for a video's name, description, URL and id strings, with matching getters and
 * setters.
 */
package com.belrivex.modules.model;

public class VideoDetails {

    String VideoName;
    String VideoDesc;
    String URL;
    String VideoId;

    public void setVideoName(String videoName) {
        VideoName = videoName;
    }

    public String getVideoName() {
        return VideoName;
    }

    public void setVideoDesc(String videoDesc) {
        VideoDesc = videoDesc;
    }

    public String getVideoDesc() {
        return VideoDesc;
    }

    /**
     * Only this setter needs "this." because its parameter has the field's exact name, URL; the
     * other parameters differ by a lowercase first letter and assign directly.
     */
    public void setURL(String URL) {
        this.URL = URL;
    }

    public String getURL() {
        return URL;
    }

    public void setVideoId(String videoId) {
        VideoId = videoId;
    }


    public String getVideoId() {
        return VideoId;
    }

}

/*
 * Read-only: Gson sets title, content and notice_image through reflection, and there are no
 * setters. Callers decode title and content before display.
 */
package com.tornevex.samonlineapp.samonline.ObjectModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The notice of the notice board. Title and content arrive HTML-escaped.
 */
public class Notification {

    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("content")
    @Expose
    private String content;
    @SerializedName("notice_image")
    @Expose
    private String noticeImage;

    public Notification() {
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getNoticeImage() {
        return noticeImage;
    }

}

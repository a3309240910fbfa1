/*
 * Gson fills the four string fields from the JSON keys named in the annotations. The setters let
 * the same type be rebuilt from stored rows.
 */
package com.tornevex.samonlineapp.samonline.ObjectModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A bill's information; title holds the id of its BillTitle, which
 * GetBillInfoCollectionList.getBillInfoWithId matches. The content arrives HTML-escaped.
 */
public class BillInfo {

    @SerializedName("id")
    @Expose
    private String id;
    /**
     * The key is "title", but the value is the id of a BillTitle, not display text.
     */
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("content")
    @Expose
    private String content;
    /**
     * Holds whatever the server sends under "image"; this class does not interpret it.
     */
    @SerializedName("image")
    @Expose
    private String image;

    public BillInfo() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}

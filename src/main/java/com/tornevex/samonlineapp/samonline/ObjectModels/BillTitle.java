/*
 * Gson reads each bill title's id and display text under the keys id and title. The id is what a
 * BillInfo carries in its own title field.
 */
package com.tornevex.samonlineapp.samonline.ObjectModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A bill title of the bill menu.
 */
public class BillTitle {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("title")
    @Expose
    private String title;

    public BillTitle() {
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
}

/*
 * Gson maps the JSON keys id, name and thana onto the three private string fields, and the empty
 * constructor lets instances be built before the setters are called.
 */
package com.tornevex.samonlineapp.samonline.ObjectModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A coverage area; thana holds the id of the Thana it lies in.
 */
public class Area {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Kept as a string, so matching it against a Thana id is a string comparison.
     */
    @SerializedName("thana")
    @Expose
    private String thana;

    public Area() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getThana() {
        return thana;
    }

    public void setThana(String thana) {
        this.thana = thana;
    }
}

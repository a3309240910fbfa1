/*
 * Gson fills one internet package from seven JSON keys, all kept as strings. Speed and cost are
 * therefore held as text, and nothing in this class parses or checks them. Matching the type field
 * against a PackageType id is a string comparison.
 */
package com.tornevex.samonlineapp.samonline.ObjectModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An internet package; type holds the id of its PackageType.
 */
public class PackageDetail {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("speed")
    @Expose
    private String speed;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("cost")
    @Expose
    private String cost;
    /**
     * Holds the raw "youtube" value as a string; this class gives it no meaning.
     */
    @SerializedName("youtube")
    @Expose
    private String youtube;
    @SerializedName("facebook")
    @Expose
    private String facebook;

    public PackageDetail() {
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

    public String getSpeed() {
        return speed;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCost() {
        return cost;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public String getYoutube() {
        return youtube;
    }

    public void setYoutube(String youtube) {
        this.youtube = youtube;
    }

    public String getFacebook() {
        return facebook;
    }

    public void setFacebook(String facebook) {
        this.facebook = facebook;
    }
}

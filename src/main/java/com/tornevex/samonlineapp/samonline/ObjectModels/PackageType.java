/*
 * Gson reads a package type's id and name from JSON. The id is the value that PackageDetail keeps
 * in its type field.
 */
package com.tornevex.samonlineapp.samonline.ObjectModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A type of internet package.
 */
public class PackageType {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;

    public PackageType() {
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
}

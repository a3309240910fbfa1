/*
 * Gson maps each thana's id and its name from the JSON keys id and thana_name. The id is what an
 * Area keeps in its thana field.
 */
package com.tornevex.samonlineapp.samonline.ObjectModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A thana (police district) that has coverage areas.
 */
public class Thana {

    @SerializedName("id")
    @Expose
    private String id;
    /**
     * The JSON key is thana_name, unlike the plain name key used by the other models.
     */
    @SerializedName("thana_name")
    @Expose
    private String thanaName;

    public Thana() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getThanaName() {
        return thanaName;
    }

    public void setThanaName(String thanaName) {
        this.thanaName = thanaName;
    }
}

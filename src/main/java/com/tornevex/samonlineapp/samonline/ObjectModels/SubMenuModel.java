/*
 * Holds one sub-menu row with Gson-mapped id, sub_category, category_id and deletion_status keys.
 * The row's own id is stored separately from its category_id.
 */
package com.tornevex.samonlineapp.samonline.ObjectModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Implementing Serializable lets instances be written with Java serialization, for example into a
 * Bundle, as long as every field stays serializable. Strings meet that condition.
 */
public class SubMenuModel implements Serializable {

    @Expose
    @SerializedName("id")
    private String id;
    /**
     * The JSON key sub_category differs from the field name, so this annotation must be kept if
     * the field is renamed.
     */
    @Expose
    @SerializedName("sub_category")
    private String subCategory;
    @Expose
    @SerializedName("category_id")
    private String categoryId;
    @Expose
    @SerializedName("deletion_status")
    private String deletionStatus;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSubCategory() {
        return subCategory;
    }

    public void setSubCategory(String subCategory) {
        this.subCategory = subCategory;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getDeletionStatus() {
        return deletionStatus;
    }

    public void setDeletionStatus(String deletionStatus) {
        this.deletionStatus = deletionStatus;
    }

    /**
     * All four parameters are Strings, so the argument order id, subCategory, categoryId,
     * deletionStatus is not checked by the compiler.
     */
    public SubMenuModel(String id, String subCategory, String categoryId, String deletionStatus) {
        this.id = id;
        this.subCategory = subCategory;
        this.categoryId = categoryId;
        this.deletionStatus = deletionStatus;
    }

    @Override
    public String toString() {
        return "SubMenuModel{" +
                "id='" + id + '\'' +
                ", subCategory='" + subCategory + '\'' +
                ", categoryId='" + categoryId + '\'' +
                ", deletionStatus='" + deletionStatus + '\'' +
                '}';
    }

    /**
     * Leaves every field null. Gson can use it to create instances before filling in the keys
     * found in the JSON.
     */
    public SubMenuModel() {
    }
}

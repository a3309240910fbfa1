/*
 * Gson fills the six string fields from the snake_case keys in the annotations. The setters allow
 * instances to be rebuilt from stored rows. SubMenuInfoActivity looks an entry up by category and
 * sub-category id, shows its title and content, and loads its logo when one is set.
 */
package com.tornevex.samonlineapp.samonline.ObjectModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The info page of a menu (subCatId "0") or of one of its sub-menus: categoryId holds the
 * MainMenuModel id, subCatId the SubMenuModel id. The content arrives HTML-escaped.
 */
public class MenuInfo {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("category_id")
    @Expose
    private String categoryId;
    /**
     * Held as a string, so the menu-level marker is compared as the text "0", not as a number.
     */
    @SerializedName("sub_cat_id")
    @Expose
    private String subCatId;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("content")
    @Expose
    private String content;
    /**
     * A file name: SubMenuInfoActivity appends it to a fixed base path and shows the image only
     * when the name is neither null nor empty.
     */
    @SerializedName("menu_logo")
    @Expose
    private String menuLogo;

    public MenuInfo() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getSubCatId() {
        return subCatId;
    }

    public void setSubCatId(String subCatId) {
        this.subCatId = subCatId;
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

    public String getMenuLogo() {
        return menuLogo;
    }

    public void setMenuLogo(String menuLogo) {
        this.menuLogo = menuLogo;
    }

    @Override
    public String toString() {
        // Lists every field except content, which can be long escaped HTML.
        return "MenuInfo{" +
                "id='" + id + '\'' +
                ", categoryId='" + categoryId + '\'' +
                ", subCatId='" + subCatId + '\'' +
                ", title='" + title + '\'' +
                ", menuLogo='" + menuLogo + '\'' +
                '}';
    }
}

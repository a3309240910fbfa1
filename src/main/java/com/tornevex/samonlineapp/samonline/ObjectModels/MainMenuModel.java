/*
 * Holds one menu category as four String fields that Gson maps to JSON keys. getMainMenuModelList
 * builds a fixed set of twelve categories in code rather than from JSON. Each call creates a new
 * list, so a caller can change the one it gets without affecting later calls.
 */
package com.tornevex.samonlineapp.samonline.ObjectModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MainMenuModel {


    @SerializedName("id")
    @Expose
    private String id;
    /**
     * The JSON key here is category_name, not the Java field name, so renaming the field does not
     * change the JSON it reads.
     */
    @SerializedName("category_name")
    @Expose
    private String categoryName;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("deletion_status")
    @Expose
    private String deletionStatus;

    /**
     * @return The id
     */
    public String getId() {
        return id;
    }

    /**
     * @param id The id
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * @return The categoryName
     */
    public String getCategoryName() {
        return categoryName;
    }

    /**
     * @param categoryName The category_name
     */
    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    /**
     * @return The status
     */
    public String getStatus() {
        return status;
    }

    /**
     * @param status The status
     */
    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * @return The deletionStatus
     */
    public String getDeletionStatus() {
        return deletionStatus;
    }

    /**
     * @param deletionStatus The deletion_status
     */
    public void setDeletionStatus(String deletionStatus) {
        this.deletionStatus = deletionStatus;
    }


    /**
     * Each value is wrapped in single quotes, so a null field prints as id='null' and an empty one
     * as deletionStatus=''.
     */
    @Override
    public String toString() {
        return "MainMenuModel{" +
                "id='" + id + '\'' +
                ", categoryName='" + categoryName + '\'' +
                ", status='" + status + '\'' +
                ", deletionStatus='" + deletionStatus + '\'' +
                '}';
    }

    /**
     * Leaves all four fields null. Gson can create instances through this constructor and then
     * fill only the keys present in the JSON.
     */
    public MainMenuModel() {
    }

    /**
     * All four parameters are Strings, so the compiler cannot catch swapped arguments. Callers
     * must pass id, categoryName, status and deletionStatus in exactly this order.
     */
    public MainMenuModel(String id, String categoryName, String status, String deletionStatus) {
        this.id = id;
        this.categoryName = categoryName;
        this.status = status;
        this.deletionStatus = deletionStatus;
    }

    // the status field carries the menu icon as a drawable:// resource reference
    public static ArrayList<MainMenuModel> getMainMenuModelList() {
        ArrayList<MainMenuModel> menuModelArrayList = new ArrayList<>();

        // Each built-in entry passes the same string as both id and categoryName, so its id is a
        // copy of the label and not a separate key. deletionStatus is the empty string, not null.
        MainMenuModel mainMenuModel = new MainMenuModel("\u09ab\u09be\u09b8\u09cd\u099f \u09a8\u09c7\u099f \u09ac\u09bf\u09a1\u09bf", "\u09ab\u09be\u09b8\u09cd\u099f \u09a8\u09c7\u099f \u09ac\u09bf\u09a1\u09bf", "drawable://2130837685", "");
        menuModelArrayList.add(mainMenuModel);

        mainMenuModel = new MainMenuModel("\u09b0\u09be\u0989\u099f\u09be\u09b0", "\u09b0\u09be\u0989\u099f\u09be\u09b0", "drawable://2130837865", "");
        menuModelArrayList.add(mainMenuModel);

        mainMenuModel = new MainMenuModel("\u098f\u09ab\u099f\u09bf\u09aa\u09bf", "\u098f\u09ab\u099f\u09bf\u09aa\u09bf", "drawable://2130837692", "");
        menuModelArrayList.add(mainMenuModel);


        mainMenuModel = new MainMenuModel("\u0985\u09a8\u09b2\u09be\u0987\u09a8 \u099f\u09bf\u09ad\u09bf", "\u0985\u09a8\u09b2\u09be\u0987\u09a8 \u099f\u09bf\u09ad\u09bf", "drawable://2130837900", "");
        menuModelArrayList.add(mainMenuModel);

        mainMenuModel = new MainMenuModel("\u09ac\u09bf\u09b2 \u09aa\u09c7", "\u09ac\u09bf\u09b2 \u09aa\u09c7", "drawable://2130837816", "");
        menuModelArrayList.add(mainMenuModel);

        mainMenuModel = new MainMenuModel("\u09aa\u09cd\u09b0\u09df\u09cb\u099c\u09a8\u09c0\u09df", "\u09aa\u09cd\u09b0\u09df\u09cb\u099c\u09a8\u09c0\u09df", "drawable://2130837811", "");
        menuModelArrayList.add(mainMenuModel);

        mainMenuModel = new MainMenuModel("\u09b6\u09be\u0996\u09be\u09b8\u09ae\u09c2\u09b9", "\u09b6\u09be\u0996\u09be\u09b8\u09ae\u09c2\u09b9", "drawable://2130837718", "");
        menuModelArrayList.add(mainMenuModel);

        mainMenuModel = new MainMenuModel("\u0995\u09be\u09ad\u09be\u09b0\u09c7\u099c \u098f\u09b2\u09be\u0995\u09be", "\u0995\u09be\u09ad\u09be\u09b0\u09c7\u099c \u098f\u09b2\u09be\u0995\u09be", "drawable://2130837847", "");
        menuModelArrayList.add(mainMenuModel);

        mainMenuModel = new MainMenuModel("\u09aa\u09cd\u09af\u09be\u0995\u09c7\u099c \u09a4\u09a5\u09cd\u09af", "\u09aa\u09cd\u09af\u09be\u0995\u09c7\u099c \u09a4\u09a5\u09cd\u09af", "drawable://2130837697", "");
        menuModelArrayList.add(mainMenuModel);

        mainMenuModel = new MainMenuModel("\u09af\u09cb\u0997\u09be\u09af\u09cb\u0997", "\u09af\u09cb\u0997\u09be\u09af\u09cb\u0997", "drawable://2130837867", "");
        menuModelArrayList.add(mainMenuModel);

        mainMenuModel = new MainMenuModel("\u09a8\u09cb\u099f\u09bf\u09b6 \u09ac\u09cb\u09b0\u09cd\u09a1", "\u09a8\u09cb\u099f\u09bf\u09b6 \u09ac\u09cb\u09b0\u09cd\u09a1", "drawable://2130837849", "");
        menuModelArrayList.add(mainMenuModel);

        // Entries are appended in the order they are written, so this twelfth entry sits at index
        // 11.
        mainMenuModel = new MainMenuModel("\u09b9\u09c7\u09b2\u09cd\u09aa \u09b2\u09be\u0987\u09a8", "\u09b9\u09c7\u09b2\u09cd\u09aa \u09b2\u09be\u0987\u09a8", "drawable://2130837701", "");
        menuModelArrayList.add(mainMenuModel);

        // A caller that picks a category by list position depends on this order. Inserting or
        // removing an entry shifts the index of every entry after it.
        return menuModelArrayList;
    }


}

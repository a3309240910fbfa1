/*
 * Holds one named region and its hospitals for ExpandListAdapter, which reads the name for headers
 * and the items for child rows.
 */
package com.tornevex.samonlineapp.samonline.ExpandListView;

import java.util.ArrayList;

/**
 * A region of the hospital list and its hospitals.
 */
public class Group {

    private String name;
    private ArrayList<Child> items;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ArrayList<Child> getItems() {
        return items;
    }

    /**
     * Must be called before the adapter counts children, or getItems returns null.
     */
    public void setItems(ArrayList<Child> items) {
        this.items = items;
    }
}

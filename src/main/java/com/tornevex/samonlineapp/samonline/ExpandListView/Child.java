/*
 * Holds one hospital entry for the expandable list, keeping its coordinates as the raw strings
 * they arrive in; nothing here parses them.
 */
package com.tornevex.samonlineapp.samonline.ExpandListView;

/**
 * A hospital: its name and its coordinates as text, with address and phone where known.
 */
public class Child {

    private String name;
    private String latitude;
    private String longitude;
    private String address;
    private String phone;

    /**
     * Leaves address and phone null; only the five-argument form sets them.
     */
    public Child(String name, String latitude, String longitude) {
        this.name = name;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public Child(String name, String latitude, String longitude, String address, String phone) {
        this(name, latitude, longitude);
        this.address = address;
        this.phone = phone;
    }

    public String getName() {
        return name;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }
}

/*
 * Stand-in for Google Maps (play-services-maps renders only through Google Play services on a
 * device): only what HospitalMapsActivity calls.
 */
package com.google.android.gms.maps.model;

public final class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}

/*
 * Stand-in for Google Maps (play-services-maps renders only through Google Play services on a
 * device): only what HospitalMapsActivity calls.
 */
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}

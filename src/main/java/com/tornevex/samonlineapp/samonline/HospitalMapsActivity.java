/*
 * Places a marker for one hospital on a map and zooms to it. onCreate requests the map
 * asynchronously and reads the name and coordinate strings from the "hInfo" bundle. onMapReady
 * then uses those fields to add the marker and move the camera.
 */
package com.tornevex.samonlineapp.samonline;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

public class HospitalMapsActivity extends FragmentActivity implements OnMapReadyCallback {

    private GoogleMap mMap;
    /**
     * Both stay 0.0 until onCreate parses the bundle; onMapReady reads them.
     */
    double hLat=0.0,hLong=0.0;
    String hName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hospital_maps);
        // Obtain the SupportMapFragment and get notified when the map is ready to be used.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        // The map is requested asynchronously; onMapReady receives it through this activity's
        // callback.
        mapFragment.getMapAsync(this);

        // The launching intent must carry an "hInfo" bundle: without it the next line throws
        // NullPointerException, and a non-numeric hLat or hLong throws NumberFormatException.
        Bundle bundle = getIntent().getBundleExtra("hInfo");
        hName=bundle.getString("hName");
        hLat = Double.parseDouble(bundle.getString("hLat"));
        hLong = Double.parseDouble(bundle.getString("hLong"));
    }


    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;

        // Add a marker at the hospital and move the camera
        LatLng hospital = new LatLng(hLat,hLong);
        mMap.addMarker(new MarkerOptions().position(hospital).title(hName));
        // Zoom 15.5 gives a street-level view around the marker.
        mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(hospital, 15.5f));
        mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
    }
}

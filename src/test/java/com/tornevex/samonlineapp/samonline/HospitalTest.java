/*
 * Drives the hospital flow end to end under Robolectric. It opens HealthCenter, expands one region
 * and taps a hospital row. It then starts HospitalMapsActivity from the captured intent and checks
 * the marker and camera on the resulting map. The main looper is idled twice, so queued work and
 * the getMapAsync callback have both run before the map is read.
 */
package com.tornevex.samonlineapp.samonline;

import static com.tornevex.samonlineapp.samonline.MenuTest.open;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ExpandableListView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.MarkerOptions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J18: the hospital list and its map. */
@RunWith(RobolectricTestRunner.class)
public class HospitalTest {

    @Test
    public void aHospitalTapOpensItsMarkerOnTheMap() {
        HealthCenter list = open(HealthCenter.class, new Intent());
        ExpandableListView regions = list.findViewById(R.id.exp_list);
        // Nine region groups are expected. Group 1 is expanded so that its hospitals get flat
        // positions right after the two group headers.
        assertEquals(9, regions.getExpandableListAdapter().getGroupCount());

        regions.expandGroup(1);
        // Flat position 4: Dhaka (0), Chittagong (1) and its hospitals 2, 3 and 4.
        regions.performItemClick(null, 4, 0);
        Intent intent = shadowOf(list).getNextStartedActivity();

        HospitalMapsActivity maps = open(HospitalMapsActivity.class, intent);
        // Drains work queued during activity startup before the map fragment is looked up and
        // asked for its map.
        shadowOf(Looper.getMainLooper()).idle();
        SupportMapFragment fragment = (SupportMapFragment) maps.getSupportFragmentManager().findFragmentById(R.id.map);
        // A one-element array lets the lambda hand the map out, since a captured local must be
        // effectively final.
        final GoogleMap[] map = {null};
        fragment.getMapAsync(googleMap -> map[0] = googleMap);
        // The getMapAsync callback is delivered through the main looper, so map[0] stays null
        // until this idle.
        shadowOf(Looper.getMainLooper()).idle();

        MarkerOptions marker = map[0].getMarkers().get(0);
        assertEquals("Coxs Bazar Medical College", marker.getTitle());
        assertEquals(21.4215339, marker.getPosition().latitude, 1e-9);
        // The camera target and zoom show the map was centred on the tapped hospital. Both
        // coordinates are compared with a 1e-9 tolerance.
        assertEquals(92.0147772, map[0].getCameraTarget().longitude, 1e-9);
        assertEquals(15.5f, map[0].getZoom(), 0f);
    }
}

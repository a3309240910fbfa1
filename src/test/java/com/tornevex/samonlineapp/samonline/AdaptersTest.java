/*
 * Robolectric tests of two adapters. Device rows must show the address fields, the vendor and the
 * prefixed country, and must bind an entry that has no result object. A main-menu grid cell must
 * show its name, open a dialog from its picture that back closes, and start SubMenuActivity with
 * its menu's id and name.
 */
package com.tornevex.samonlineapp.samonline;

import static com.tornevex.samonlineapp.samonline.MenuTest.open;
import static com.tornevex.samonlineapp.samonline.TestSupport.json;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.tornevex.samonlineapp.samonline.ObjectModels.DeviceModelTest;
import com.tornevex.samonlineapp.samonline.ObjectModels.MainMenuModel;
import com.tornevex.samonlineapp.samonline.ViewAdapter.DeviceDetailsListViewAdapter;
import com.tornevex.samonlineapp.samonline.ViewAdapter.GridViewAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;

/** J25 device rows and J26 menu grid cells. */
@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {

    /**
     * Finds a TextView in a bound row and returns its text as a String.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void deviceRowsShowAddressesVendorAndCountry() {
        ListView list = new ListView(RuntimeEnvironment.getApplication());
        // The second entry has no result object, so binding must not fail when vendor and country
        // are missing.
        DeviceDetailsListViewAdapter adapter = new DeviceDetailsListViewAdapter(RuntimeEnvironment.getApplication(),
                new ArrayList<>(Arrays.asList(
                        json("{ip_address:'192.0.2.5',mac_address:'AA:BB',result:{company:'Acme',country:'BD'}}",
                                DeviceModelTest.class),
                        json("{ip_address:'192.0.2.6',mac_address:'CC:DD'}", DeviceModelTest.class))));
        View row = adapter.getView(0, null, list);
        assertEquals("192.0.2.5", text(row, R.id.deviceIpTxt));
        assertEquals("AA:BB", text(row, R.id.deviceMacTxt));
        assertEquals("Acme", text(row, R.id.deviceVendorTxt));
        // The country is shown with a fixed prefix, not as the bare code.
        assertEquals("COUNTRY CODE : BD", text(row, R.id.deviceCountryTxt));

        View noResult = adapter.getView(1, null, list);
        assertEquals("192.0.2.6", text(noResult, R.id.deviceIpTxt));
        assertEquals("CC:DD", text(noResult, R.id.deviceMacTxt));

        // setItemList swaps the whole list, so an empty list leaves no rows.
        adapter.setItemList(new ArrayList<>());
        assertEquals(0, adapter.getCount());
    }

    @Test
    public void menuGridCellsOpenTheirMenu() {
        MainActivity main = open(MainActivity.class, new Intent().putExtra("main_activity", 100));
        // The cells' pictures are web addresses: keep this test on this machine.
        ImageLoader.getInstance().denyNetworkDownloads(true);
        ArrayList<MainMenuModel> menus = new ArrayList<>(Arrays.asList(
                new MainMenuModel("1", "ইন্টারনেট", "", ""), new MainMenuModel("2", "বিল", "", "")));
        GridView grid = new GridView(main);
        GridViewAdapter adapter = new GridViewAdapter(main, menus);
        // Position 1 is the second menu, so the extras checked later must be "2" and its name.
        View cell = adapter.getView(1, null, grid);
        assertEquals("বিল", text(cell, R.id.txtItem));
        // Tapping the picture opens a dialog; pressing back on it must close it before the cell
        // tap is tried.
        cell.findViewById(R.id.imgItem).performClick();
        Dialog loading = ShadowDialog.getLatestDialog();
        loading.onBackPressed();
        assertFalse(loading.isShowing());
        cell.performClick();
        // The next started activity recorded by Robolectric is the one the cell tap launched.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SubMenuActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("2", intent.getStringExtra("menu_id"));
        assertEquals("বিল", intent.getStringExtra("menu_name"));
        // ImageLoader is a process-wide singleton, so downloads are allowed again for tests that
        // run after this one. This line is skipped if an assertion above fails.
        ImageLoader.getInstance().denyNetworkDownloads(false);
    }
}

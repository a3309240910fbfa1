/*
 * Tests the bill, branch, coverage and package screens against a database that
 * TestSupport.startSynced fills before each test. Each test taps a MainActivity grid tile and
 * starts the screen from the captured intent. It then reads TextViews from adapter rows built on
 * demand, so values are checked without a layout pass. The expected Bengali strings and the row
 * counts must match the synced data exactly.
 */
package com.tornevex.samonlineapp.samonline;

import static com.tornevex.samonlineapp.samonline.MenuTest.open;
import static com.tornevex.samonlineapp.samonline.MenuTest.tapRow;
import static com.tornevex.samonlineapp.samonline.TestSupport.startSynced;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J10 bills, J11 branches, J12 coverage, J13 packages, on a database synced from the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ListsTest {

    private MainActivity main;

    @Before
    public void syncAndOpenGrid() throws Exception {
        // The sync has to finish before MainActivity opens, so every list screen reads a filled
        // database.
        startSynced(RuntimeEnvironment.getApplication());
        main = open(MainActivity.class, new Intent().putExtra("main_activity", 100));
    }

    /**
     * Clicks the image in a freshly built tile view and returns the intent MainActivity started,
     * or null if none.
     */
    private Intent tapTile(int position) {
        GridView grid = main.findViewById(R.id.gridView);
        grid.getAdapter().getView(position, null, grid).findViewById(R.id.itemImage).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    /**
     * Builds the adapter row for the position and reads one TextView from it. The list does not
     * need to be laid out.
     */
    private static String text(AbsListView list, int position, int id) {
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(id)).getText().toString();
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void billTitlesOpenTheirBillInfo() {
        BillMenuActivity bills = open(BillMenuActivity.class, tapTile(4));
        ListView list = bills.findViewById(R.id.mainMenuLv);
        // Two bill titles are expected. Row 1 is tapped, and its code and title must carry into
        // BIllInfoActivity.
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("অফিসে বিল পরিশোধ", text(list, 1, R.id.itemText));

        BIllInfoActivity info = open(BIllInfoActivity.class, tapRow(bills, list, 1));
        assertEquals("অফিসে বিল পরিশোধ", text(info, R.id.activityTitle));
        // Compared after trim, so surrounding whitespace in the stored text does not affect the
        // check.
        assertEquals("যেকোনো শাখায় নগদে বিল দিন।", text(info, R.id.category_info).trim());

        // Code 9 matches no bill, so the title must fall back to No Data Available whatever the
        // title extra says.
        BIllInfoActivity unknown = open(BIllInfoActivity.class, new Intent().putExtra("code", "9").putExtra("title", "x"));
        assertEquals("No Data Available", text(unknown, R.id.activityTitle));
    }

    @Test
    public void branchesShowNameAddressAndPhone() {
        BranchActivity branches = open(BranchActivity.class, tapTile(6));
        ListView list = branches.findViewById(R.id.mainMenuLv);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("উত্তরা শাখা", text(list, 1, R.id.branchNameTxt));
        assertEquals("সেক্টর ৭, উত্তরা, ঢাকা", text(list, 1, R.id.branchAddressTxt));
        // Name, address and phone come from separate TextViews in the same row 1 of the branch
        // list.
        assertEquals("01700000002", text(list, 1, R.id.branchPhoneTxt));
    }

    @Test
    public void aThanaTapShowsOnlyItsAreas() {
        ThanaActivity thanas = open(ThanaActivity.class, tapTile(7));
        GridView grid = thanas.findViewById(R.id.thanaGridView);
        assertEquals("উত্তরা", text(grid, 1, R.id.thanaNameTxt));
        // Tapping thana 0 must start CoverageAreaActivity for that thana only, and its list must
        // hold just its two areas.
        grid.getAdapter().getView(0, null, grid).performClick();

        CoverageAreaActivity areas = open(CoverageAreaActivity.class, shadowOf(thanas).getNextStartedActivity());
        ListView list = areas.findViewById(R.id.areaListView);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("মিরপুর ১২", text(list, 1, R.id.itemText));
    }

    @Test
    public void aPackageTypeTapShowsOnlyItsPackages() {
        PackageMenuActivity types = open(PackageMenuActivity.class, tapTile(8));
        ListView list = types.findViewById(R.id.mainMenuLv);
        assertEquals(2, list.getAdapter().getCount());

        // Package type row 0 must open its detail with the header visible and only that type's two
        // packages listed.
        PackageDetailActivity home = open(PackageDetailActivity.class, tapRow(types, list, 0));
        assertEquals("হোম প্যাকেজ", text(home, R.id.activityTitle));
        assertEquals(View.VISIBLE, home.findViewById(R.id.packageHead).getVisibility());
        ListView packages = home.findViewById(R.id.mainMenuLv);
        assertEquals(2, packages.getAdapter().getCount());
        assertEquals("10 Mbps", text(packages, 1, R.id.packageSpeedTxt));
        assertEquals("800", text(packages, 1, R.id.packageCostTxt));

        // PackageActivity is opened directly, not from a tile. Tapping its type row 1 is expected
        // to pass code 2.
        PackageActivity all = open(PackageActivity.class, new Intent());
        ListView typeList = all.findViewById(R.id.packageTypeList);
        assertEquals("কর্পোরেট প্যাকেজ", text(typeList, 1, R.id.itemText));
        Intent corporate = tapRow(all, typeList, 1);
        assertEquals("2", corporate.getStringExtra("code"));
    }
}

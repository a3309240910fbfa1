/*
 * Tests the category menu flow on a database that TestSupport.startSynced fills before every test.
 * The flow runs from grid tile 0 to MenuActivity, from categories to SubMenuActivity, and from
 * sub-menus to SubMenuInfoActivity. It also covers the router mode, which lists fixed entries
 * instead of database rows. The open and tapRow helpers defined here are imported statically by
 * the other test classes, so changing them affects every suite. Each step reads the intent the
 * previous screen started and launches the next activity from it by hand.
 */
package com.tornevex.samonlineapp.samonline;

import static com.tornevex.samonlineapp.samonline.TestSupport.startSynced;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** J2 main categories, J3 sub-menus, J4 sub-menu info, on a database synced from the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void sync() throws Exception {
        startSynced(context);
    }

    /**
     * Robolectric's setup runs create, start, resume and makes the activity visible, then returns
     * the instance. The intent supplies the extras the screen reads.
     */
    static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Taps a row the way its adapter wires it: the row view itself is clickable. */
    static Intent tapRow(Activity activity, ListView list, int position) {
        // Clicks a fresh row view from getView rather than a laid-out child, so the position need
        // not be on screen. getNextStartedActivity returns null if the click started nothing.
        list.getAdapter().getView(position, null, list).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void tileZeroListsTheCategoriesAndOpensTheirSubMenus() {
        MainActivity main = open(MainActivity.class, new Intent().putExtra("main_activity", 100));
        GridView grid = main.findViewById(R.id.gridView);
        grid.getAdapter().getView(0, null, grid).findViewById(R.id.itemImage).performClick();
        // Tile 0 must start MenuActivity. The intent is captured here and followed by hand on the
        // next lines.
        Intent menuIntent = shadowOf(main).getNextStartedActivity();
        assertEquals(MenuActivity.class.getName(), menuIntent.getComponent().getClassName());

        MenuActivity menu = open(MenuActivity.class, menuIntent);
        ListView list = menu.findViewById(R.id.mainMenuLv);
        // Four categories are expected from the synced data. Row 0 has menu_id 1 and is the one
        // tapped.
        assertEquals(4, list.getAdapter().getCount());
        Intent subMenu = tapRow(menu, list, 0);
        assertEquals(SubMenuActivity.class.getName(), subMenu.getComponent().getClassName());
        assertEquals("1", subMenu.getStringExtra("menu_id"));
        assertEquals("ইন্টারনেট সংযোগ", subMenu.getStringExtra("menu_name"));

        View row = list.getAdapter().getView(0, null, list);
        // The row's menu button opens a dialog instead of navigating. For category 1 the dialog
        // lists two sub-menus.
        row.findViewById(R.id.itemMenuButton).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(2, ((ListView) dialog.findViewById(R.id.mainMenuDialogLv)).getAdapter().getCount());

        // A category without sub-menus shows its info text instead.
        list.getAdapter().getView(1, null, list).findViewById(R.id.itemMenuButton).performClick();
        TextView info = ShadowDialog.getLatestDialog().findViewById(R.id.category_info);
        assertTrue(info.getText().toString().startsWith("প্রতি মাসের ১০ তারিখের"));
    }

    @Test
    public void subMenuActivityListsSubMenusOrShowsTheMenuInfo() {
        SubMenuActivity withSubMenus = open(SubMenuActivity.class,
                new Intent().putExtra("menu_id", "1").putExtra("menu_name", "ইন্টারনেট সংযোগ"));
        ListView list = withSubMenus.findViewById(R.id.subMenuList);
        assertEquals(View.VISIBLE, list.getVisibility());
        // Row 1 of menu 1's sub-menus is expected to carry this title.
        assertEquals("সংযোগ স্থানান্তর",
                ((TextView) list.getAdapter().getView(1, null, list).findViewById(R.id.menuItemTxt)).getText().toString());

        // Menu 7 has no sub-menus, so the screen shows the menu's info text instead of the list.
        SubMenuActivity infoOnly = open(SubMenuActivity.class,
                new Intent().putExtra("menu_id", "7").putExtra("menu_name", "ওয়াই-ফাই সমস্যা"));
        TextView info = infoOnly.findViewById(R.id.category_info);
        assertEquals(View.VISIBLE, info.getVisibility());
        assertEquals("রাউটার থেকে দূরে গেলে সিগন্যাল কমে যায়।", info.getText().toString().trim());
    }

    @Test
    public void routerModeListsTheFixedEntries() {
        // With activity_name router_setup, the list holds fixed router entries rather than
        // database rows. Seven entries and a fixed title are expected.
        SubMenuActivity router = open(SubMenuActivity.class, new Intent()
                .putExtra("activity_name", "router_setup").putExtra("sub_menu_type", "router_password_change"));
        ListView list = router.findViewById(R.id.subMenuList);
        assertEquals(7, list.getAdapter().getCount());
        assertEquals("Wi-Fi রাউটার এর কাযক্রম", ((TextView) router.findViewById(R.id.activityTitle)).getText().toString());
    }

    @Test
    public void aSubMenuTapShowsItsInfoAndBackReturnsToItsList() {
        SubMenuActivity subMenu = open(SubMenuActivity.class,
                new Intent().putExtra("menu_id", "1").putExtra("menu_name", "ইন্টারনেট সংযোগ"));
        Intent infoIntent = tapRow(subMenu, (ListView) subMenu.findViewById(R.id.subMenuList), 0);
        SubMenuInfoActivity info = open(SubMenuInfoActivity.class, infoIntent);
        assertEquals("নতুন সংযোগ", ((TextView) info.findViewById(R.id.activityTitle)).getText().toString());
        assertEquals("নতুন সংযোগের জন্য জাতীয় পরিচয়পত্র ও এক কপি ছবি লাগবে।",
                ((TextView) info.findViewById(R.id.category_info)).getText().toString().trim());
        // The back arrow must start the sub-menu list again with the same menu_id, which returns
        // the user to menu 1's list.
        info.findViewById(R.id.backBtnArrow).performClick();
        Intent back = shadowOf(info).getNextStartedActivity();
        assertEquals("1", back.getStringExtra("menu_id"));

        SubMenuActivity router = open(SubMenuActivity.class, new Intent()
                .putExtra("activity_name", "router_setup").putExtra("sub_menu_type", "router_configuration"));
        SubMenuInfoActivity routerInfo = open(SubMenuInfoActivity.class,
                tapRow(router, (ListView) router.findViewById(R.id.subMenuList), 1));
        // Router entries are tapped by position. Row 1 of router_configuration is expected to be
        // titled with the suffix 2.
        assertEquals("রাউটার কনফিগারেশন 2", ((TextView) routerInfo.findViewById(R.id.activityTitle)).getText().toString());
        // Back from a router entry must reopen SubMenuActivity in router mode, keeping the same
        // sub_menu_type.
        routerInfo.onBackPressed();
        Intent routerList = shadowOf(routerInfo).getNextStartedActivity();
        assertEquals(SubMenuActivity.class.getName(), routerList.getComponent().getClassName());
        assertEquals("router_configuration", routerList.getStringExtra("sub_menu_type"));

        // Sub-menu 99 does not exist under menu 1, so the title must fall back to No Data
        // Available.
        SubMenuInfoActivity missing = open(SubMenuInfoActivity.class,
                new Intent().putExtra("menu_id", "1").putExtra("sub_menu_id", "99"));
        assertEquals("No Data Available", ((TextView) missing.findViewById(R.id.activityTitle)).getText().toString());
    }
}

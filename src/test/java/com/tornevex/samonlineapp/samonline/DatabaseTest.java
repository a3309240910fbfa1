/*
 * Robolectric tests of the local SQLite database. The first open creates the twelve table_ tables,
 * and an upgrade rebuilds an outdated table and lets a failing statement escape. Each of the ten
 * Set…CollectionList writers' rows comes back through its Get…CollectionList reader, the filtered
 * readers keep only matching rows, and the router menu list has a fixed pick and ending. The size
 * checks rely on each test starting with an empty database.
 */
package com.tornevex.samonlineapp.samonline;

import static com.tornevex.samonlineapp.samonline.TestSupport.json;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import com.tornevex.samonlineapp.samonline.Database.DBAdapter;
import com.tornevex.samonlineapp.samonline.Database.DBHelper;
import com.tornevex.samonlineapp.samonline.GettingCollectionList.GetBillInfoCollectionList;
import com.tornevex.samonlineapp.samonline.GettingCollectionList.GetBillTitleCollectionList;
import com.tornevex.samonlineapp.samonline.GettingCollectionList.GetBranchCollectionList;
import com.tornevex.samonlineapp.samonline.GettingCollectionList.GetCoverageAreaCollectionList;
import com.tornevex.samonlineapp.samonline.GettingCollectionList.GetMenuCollectionList;
import com.tornevex.samonlineapp.samonline.GettingCollectionList.GetMenuInfoCollectionList;
import com.tornevex.samonlineapp.samonline.GettingCollectionList.GetPackageInfoCollectionList;
import com.tornevex.samonlineapp.samonline.GettingCollectionList.GetPackageTypeCollectionList;
import com.tornevex.samonlineapp.samonline.GettingCollectionList.GetSubMenuCollectionList;
import com.tornevex.samonlineapp.samonline.GettingCollectionList.GetThanaCollectionList;
import com.tornevex.samonlineapp.samonline.ObjectModels.Area;
import com.tornevex.samonlineapp.samonline.ObjectModels.BillInfo;
import com.tornevex.samonlineapp.samonline.ObjectModels.BillTitle;
import com.tornevex.samonlineapp.samonline.ObjectModels.Branch;
import com.tornevex.samonlineapp.samonline.ObjectModels.MainMenuModel;
import com.tornevex.samonlineapp.samonline.ObjectModels.MenuInfo;
import com.tornevex.samonlineapp.samonline.ObjectModels.PackageDetail;
import com.tornevex.samonlineapp.samonline.ObjectModels.PackageType;
import com.tornevex.samonlineapp.samonline.ObjectModels.SubMenuModel;
import com.tornevex.samonlineapp.samonline.ObjectModels.Thana;
import com.tornevex.samonlineapp.samonline.SettingCollectionList.SetBillTitleCollectionList;
import com.tornevex.samonlineapp.samonline.SettingCollectionList.SetBillTitleInfoCollectionList;
import com.tornevex.samonlineapp.samonline.SettingCollectionList.SetBranchCollectionList;
import com.tornevex.samonlineapp.samonline.SettingCollectionList.SetCoverageCollectionList;
import com.tornevex.samonlineapp.samonline.SettingCollectionList.SetMenuCollectionList;
import com.tornevex.samonlineapp.samonline.SettingCollectionList.SetMenuInfoCollectionList;
import com.tornevex.samonlineapp.samonline.SettingCollectionList.SetPackageCollectionList;
import com.tornevex.samonlineapp.samonline.SettingCollectionList.SetPackageTypeCollectionList;
import com.tornevex.samonlineapp.samonline.SettingCollectionList.SetSubMenuCollectionList;
import com.tornevex.samonlineapp.samonline.SettingCollectionList.SetThanaCollectionList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/** J22: the local database, its writers and its readers. */
@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {

    /**
     * The Robolectric application, shared by every helper made in these tests.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void firstOpenMakesEveryTable() {
        DBAdapter dbAdapter = new DBAdapter(context);
        // In LIKE the underscore matches any one character, so this counts tables whose names
        // start with "table" and have at least one more character; there must be exactly 12.
        assertEquals(12, DatabaseUtils.longForQuery(dbAdapter.readableDatabase(),
                "SELECT count(*) FROM sqlite_master WHERE type = 'table' AND name LIKE 'table_%'", null));
        dbAdapter.close();
    }

    @Test
    public void upgradeRebuildsAnOldSchemaOrFailsWhole() {
        DBHelper helper = new DBHelper(context);
        SQLiteDatabase db = helper.getWritableDatabase();
        // Replaces the branch table with a one-column version that lacks the phone column, so the
        // table looks like an outdated schema.
        db.execSQL("DROP TABLE " + DBHelper.TABLE_BRANCH);
        db.execSQL("CREATE TABLE " + DBHelper.TABLE_BRANCH + " (" + DBHelper.BRANCH_NAME + " VARCHAR(50))");
        // Called directly with versions 1 to 2, so only onUpgrade's own statements run, outside
        // any transaction the framework would open.
        helper.onUpgrade(db, 1, 2);
        assertEquals(1, DatabaseUtils.longForQuery(db, "SELECT count(*) FROM pragma_table_info(?) WHERE name = ?",
                new String[]{DBHelper.TABLE_BRANCH, DBHelper.BRANCH_PHONE}));

        // A statement that fails must reach the framework, which then rolls the upgrade back.
        SQLiteDatabase readOnly = SQLiteDatabase.openDatabase(db.getPath(), null, SQLiteDatabase.OPEN_READONLY);
        try {
            helper.onUpgrade(readOnly, 1, 2);
            // Reached only if onUpgrade caught the error itself; fail's AssertionError is not a
            // SQLiteException, so the catch below does not swallow it.
            fail("a failed upgrade must throw");
        } catch (SQLiteException expected) {
            // The read-only connection is closed only here, on the expected path.
            readOnly.close();
        }
        helper.close();
    }

    @Test
    public void eachWriterRowIsReadBackWithItsFields() throws Exception {
        // Writes one row through each of the ten writers; the ids tie them together, such as sub
        // menu 31 under menu 3 and package 7 of type 6.
        new SetMenuCollectionList(context).addMenu(new MainMenuModel("3", "বিল", "", ""));
        new SetSubMenuCollectionList(context).addSubMenu(new SubMenuModel("31", "বিকাশ", "3", "0"));
        // The model is built from JSON-style text keyed by the API field names, such as
        // category_id and sub_cat_id.
        new SetMenuInfoCollectionList(context).addMenuInfo(json(
                "{id:'1',category_id:'3',sub_cat_id:'31',title:'t',content:'c',menu_logo:'l.png'}", MenuInfo.class));
        new SetCoverageCollectionList(context).addCoverageArea(json("{id:'1',name:'মিরপুর',thana:'2'}", Area.class));
        new SetThanaCollectionList(context).addThana(json("{id:'2',thana_name:'পল্লবী'}", Thana.class));
        new SetBranchCollectionList(context).addBranch(json("{name:'n',address:'a',phone:'p'}", Branch.class));
        new SetBillTitleCollectionList(context).addBillTitle(json("{id:'4',title:'রকেট'}", BillTitle.class));
        new SetBillTitleInfoCollectionList(context).addBillTitleInfo(
                json("{id:'5',title:'4',content:'c',image:'i.png'}", BillInfo.class));
        new SetPackageTypeCollectionList(context).addPackageType(json("{id:'6',name:'হোম'}", PackageType.class));
        new SetPackageCollectionList(context).addPackage(json(
                "{id:'7',name:'n',speed:'s',type:'6',cost:'c',youtube:'y',facebook:'f'}", PackageDetail.class));

        assertEquals("বিল", new GetMenuCollectionList(context).getAllMainMenuModelFromDatabase().get(0).getCategoryName());
        SubMenuModel subMenu = new GetSubMenuCollectionList(context).getAllSubMenuModelFromDatabase().get(0);
        // Joining the fields with slashes checks several columns in one assertion, and a failure
        // shows them all.
        assertEquals("31/বিকাশ/3", subMenu.getId() + "/" + subMenu.getSubCategory() + "/" + subMenu.getCategoryId());
        MenuInfo info = new GetMenuInfoCollectionList(context).getAllMenuInfoFromDatabase().get(0);
        assertEquals("3/31/t/c/l.png", info.getCategoryId() + "/" + info.getSubCatId() + "/" + info.getTitle()
                + "/" + info.getContent() + "/" + info.getMenuLogo());
        // The area's id is 1 and its thana is 2; asking for "2" still finds it, so getAreaWithId
        // matches on the thana column.
        assertEquals("মিরপুর", new GetCoverageAreaCollectionList(context).getAreaWithId("2").get(0).getName());
        Thana thana = new GetThanaCollectionList(context).getAllThanaFromDatabase().get(0);
        assertEquals("2/পল্লবী", thana.getId() + "/" + thana.getThanaName());
        Branch branch = new GetBranchCollectionList(context).getBranchesFromDatabase().get(0);
        assertEquals("n/a/p", branch.getName() + "/" + branch.getAddress() + "/" + branch.getPhone());
        assertEquals("রকেট", new GetBillTitleCollectionList(context).getAllBillTitleFromDatabase().get(0).getTitle());
        // The bill reader's method is named like the menu-info one but returns BillInfo rows.
        BillInfo bill = new GetBillInfoCollectionList(context).getAllMenuInfoFromDatabase().get(0);
        assertEquals("5/4/c/i.png", bill.getId() + "/" + bill.getTitle() + "/" + bill.getContent() + "/" + bill.getImage());
        assertEquals("হোম", new GetPackageTypeCollectionList(context).getAllPackageTypesFromDatabase().get(0).getName());
        // Packages are read by type, here 6, the id of the package type written above.
        PackageDetail detail = new GetPackageInfoCollectionList(context).getPackageDetails("6").get(0);
        assertEquals("7/n/s/6/c/y/f", detail.getId() + "/" + detail.getName() + "/" + detail.getSpeed() + "/"
                + detail.getType() + "/" + detail.getCost() + "/" + detail.getYoutube() + "/" + detail.getFacebook());
    }

    @Test
    public void filteredQueriesReturnOnlyMatchingRows() throws Exception {
        SetSubMenuCollectionList subMenus = new SetSubMenuCollectionList(context);
        subMenus.addSubMenu(new SubMenuModel("11", "a", "1", "0"));
        subMenus.addSubMenu(new SubMenuModel("21", "b", "2", "0"));
        // Sub menus are filtered by their menu id: "1" yields 11, and "2" yields only 21.
        assertEquals("11", new GetSubMenuCollectionList(context).getSubmenuWithMenuIdFromDatabase("1").get(0).getId());
        assertEquals(1, new GetSubMenuCollectionList(context).getSubmenuWithMenuIdFromDatabase("2").size());

        SetMenuInfoCollectionList infos = new SetMenuInfoCollectionList(context);
        infos.addMenuInfo(json("{id:'1',category_id:'1',sub_cat_id:'0'}", MenuInfo.class));
        infos.addMenuInfo(json("{id:'2',category_id:'1',sub_cat_id:'11'}", MenuInfo.class));
        infos.addMenuInfo(json("{id:'3',category_id:'2',sub_cat_id:'0'}", MenuInfo.class));
        GetMenuInfoCollectionList menuInfo = new GetMenuInfoCollectionList(context);
        // With one argument only rows whose sub category is 0 come back: of ids 1 and 2 under menu
        // 1, only id 1.
        ArrayList<MenuInfo> topLevel = menuInfo.getMenuInfoWithMenuId("1");
        assertEquals(1, topLevel.size());
        assertEquals("1", topLevel.get(0).getId());
        // With a sub category, the menu id must also match: menu 2 has no row with sub category
        // 11.
        assertEquals("2", menuInfo.getMenuInfoWithMenuId("1", "11").get(0).getId());
        assertEquals(0, menuInfo.getMenuInfoWithMenuId("2", "11").size());

        SetBillTitleInfoCollectionList bills = new SetBillTitleInfoCollectionList(context);
        bills.addBillTitleInfo(json("{id:'1',title:'1'}", BillInfo.class));
        bills.addBillTitleInfo(json("{id:'2',title:'2'}", BillInfo.class));
        // The first bill info has 1 in both columns and the second has 2, so "2" yields the second
        // row once and no duplicate.
        assertEquals("2", new GetBillInfoCollectionList(context).getBillInfoWithId("2").get(0).getId());
        assertEquals(1, new GetBillInfoCollectionList(context).getBillInfoWithId("2").size());

        SetCoverageCollectionList areas = new SetCoverageCollectionList(context);
        areas.addCoverageArea(json("{id:'1',thana:'1'}", Area.class));
        areas.addCoverageArea(json("{id:'2',thana:'2'}", Area.class));
        // Of the two areas only one has thana 1, so one row comes back.
        assertEquals(1, new GetCoverageAreaCollectionList(context).getAreaWithId("1").size());
        // No package is written in this test, so the empty result relies on a fresh database.
        assertEquals(0, new GetPackageInfoCollectionList(context).getPackageDetails("1").size());
    }

    @Test
    public void routerMenuListKeepsSevenAndSixAndEndsWithTheTutorial() throws Exception {
        SetMenuCollectionList menus = new SetMenuCollectionList(context);
        // "07" and "7" differ as text, and both are written as menus along with 5 and 6.
        for (String id : new String[]{"5", "6", "7", "07"}) {
            menus.addMenu(new MainMenuModel(id, "m" + id, "", ""));
        }
        ArrayList<MainMenuModel> router = new GetMenuCollectionList(context).getAllMainMenuModelRouterFromDatabase();
        // Only 6 and then 7 are kept, followed by an entry with id "00" that was never written; 5
        // and "07" are left out.
        assertEquals(3, router.size());
        assertEquals("6", router.get(0).getId());
        assertEquals("7", router.get(1).getId());
        assertEquals("00", router.get(2).getId());
        // The added last entry carries a fixed name, not one read from the table.
        assertEquals("রাউটার কনফিগারেশন", router.get(2).getCategoryName());
    }
}

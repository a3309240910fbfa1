/*
 * Shows the main tile grid and, unless started with the return marker, asks NoNet to check the API
 * base URL. A CONNECTED event starts syncFromServer, which enqueues ten independent Retrofit
 * calls, one per local table. Each call goes through sync, which pairs a call with a table name
 * and a RowWriter that inserts one row. When the call succeeds, the whole table is cleared and
 * then refilled row by row.
 */
package com.tornevex.samonlineapp.samonline;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.GridView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.tornevex.samonlineapp.samonline.Database.DBAdapter;
import com.tornevex.samonlineapp.samonline.Database.DBHelper;
import com.tornevex.samonlineapp.samonline.ObjectModels.MainMenuModel;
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
import com.tornevex.samonlineapp.samonline.WebApi.ApiConfig;
import com.tornevex.samonlineapp.samonline.WebApi.ApiService;
import com.velnero.nonet.Callback;
import com.velnero.nonet.Configuration;
import com.velnero.nonet.ConnectionStatus;
import com.velnero.nonet.NoNet;

import java.sql.SQLException;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The launcher: a grid of the twelve main tiles. A fresh launch checks the server connection once
 * and, when connected, replaces the local lists with the web API's. Screens that come back here
 * pass main_activity=100, which skips the check and the sync.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Points at the most recently created instance; onCreate sets it.
     */
    public static MainActivity mainActivity;
    GridView gridView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        mainActivity = this;
        // Runs before the grid adapter is set, so the global image loader exists before any view
        // asks it for an image.
        initializeImager(this);

        gridView = findViewById(R.id.gridView);
        gridView.setAdapter(new GridViewAdapter(this, MainMenuModel.getMainMenuModelList()));

        // getIntExtra returns 0 when the extra is missing, so a plain launch runs the check. A
        // return from BranchActivity carries 100, so both the check and the sync are skipped.
        if (getIntent().getIntExtra("main_activity", 0) != 100) {
            NoNet.check(this)
                    .configure(new Configuration(ApiConfig.getBaseUrl(), 5000))
                    .snackbar()
                    .callback(new Callback() {
                        @Override
                        public void onConnectionEvent(int connectionStatus) {
                            // Any status other than CONNECTED does nothing; no sync is attempted.
                            if (connectionStatus == ConnectionStatus.CONNECTED) {
                                syncFromServer();
                            }
                        }
                    })
                    .start();
        }
    }

    /**
     * Sets up Universal Image Loader once for the whole app.
     */
    public static void initializeImager(Context context) {
        // The guard keeps initialisation to the first call, and the application context is passed
        // so the global loader holds no reference to this activity.
        if (!ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(context.getApplicationContext()));
        }
    }

    void syncFromServer() {
        // One service instance serves all ten calls.
        ApiService apiService = ApiConfig.getClient().create(ApiService.class);
        // Each call is enqueued, so the order of these lines does not fix the order in which the
        // tables are rewritten. Each writer is a fresh collection object bound to this activity.
        sync(apiService.getMenuItems(), DBHelper.TABLE_MAIN_MENU, new SetMenuCollectionList(this)::addMenu);
        sync(apiService.getSubMenuItems(), DBHelper.TABLE_SUB_MENU, new SetSubMenuCollectionList(this)::addSubMenu);
        sync(apiService.getMenuInfo(), DBHelper.TABLE_MENU_INFO, new SetMenuInfoCollectionList(this)::addMenuInfo);
        sync(apiService.getAreas(), DBHelper.TABLE_COVERAGE_AREA, new SetCoverageCollectionList(this)::addCoverageArea);
        sync(apiService.getThana(), DBHelper.TABLE_COVERAGE_THANA, new SetThanaCollectionList(this)::addThana);
        sync(apiService.getBranches(), DBHelper.TABLE_BRANCH, new SetBranchCollectionList(this)::addBranch);
        sync(apiService.getBillTitles(), DBHelper.TABLE_BILL_TITLE, new SetBillTitleCollectionList(this)::addBillTitle);
        sync(apiService.getBillInfos(), DBHelper.TABLE_BILL_INFORMATION, new SetBillTitleInfoCollectionList(this)::addBillTitleInfo);
        sync(apiService.getPackageType(), DBHelper.TABLE_PACKAGE_TYPE, new SetPackageTypeCollectionList(this)::addPackageType);
        sync(apiService.getPackages(), DBHelper.TABLE_PACKAGE, new SetPackageCollectionList(this)::addPackage);
    }

    /**
     * Gives the add methods of the Set collection classes one shape, so they can be passed as
     * method references. sync does not read the returned long.
     */
    interface RowWriter<T> {
        long add(T row) throws SQLException;
    }

    /**
     * A list that arrives replaces the table's rows; a failed call leaves the table as it was.
     */
    private <T> void sync(Call<ArrayList<T>> call, final String table, final RowWriter<T> writer) {
        call.enqueue(new retrofit2.Callback<ArrayList<T>>() {
            @Override
            public void onResponse(Call<ArrayList<T>> call, Response<ArrayList<T>> response) {
                // A non-2xx reply or an empty body logs the table and the HTTP code, then returns
                // before anything is deleted.
                if (!response.isSuccessful() || response.body() == null) {
                    Log.e("Sync failed : ", table + " " + response.code());
                    return;
                }
                DBAdapter dbAdapter = new DBAdapter(MainActivity.this);
                // A null where clause deletes every row of the table. The adapter is closed again
                // before the writer starts adding rows.
                dbAdapter.writableDatabase().delete(table, null, null);
                dbAdapter.close();
                // A SQLException stops the loop: rows added before it stay, the remaining rows are
                // not added, and the deleted rows are not restored.
                try {
                    for (T row : response.body()) {
                        writer.add(row);
                    }
                } catch (SQLException e) {
                    Log.e("Sync failed : ", table + " " + e);
                }
            }

            @Override
            public void onFailure(Call<ArrayList<T>> call, Throwable t) {
                // Covers transport and decoding failures; nothing is deleted on this path.
                Log.e("Sync failed : ", table + " " + t);
            }
        });
    }
}

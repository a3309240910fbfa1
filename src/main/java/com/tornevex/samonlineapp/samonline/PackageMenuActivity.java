/*
 * Shows a menu of all package types from GetPackageTypeCollectionList, using the activity_bill
 * layout and PackageTitleListViewAdapter. PackageDetailActivity's back navigation returns here, so
 * this screen sits between the main menu and the detail screen. The static menuActivity field
 * points at the latest created instance. The toolbar arrow and the back key both start
 * MainActivity with main_activity set to 100 and finish this activity.
 */
package com.tornevex.samonlineapp.samonline;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.tornevex.samonlineapp.samonline.GettingCollectionList.GetPackageTypeCollectionList;
import com.tornevex.samonlineapp.samonline.ObjectModels.PackageType;
import com.tornevex.samonlineapp.samonline.ViewAdapter.PackageTitleListViewAdapter;

import java.util.ArrayList;

public class PackageMenuActivity extends AppCompatActivity {

    /**
     * This is set in onCreate and never cleared in this class. Other code can reach the latest
     * menu instance through it, even after that instance has finished.
     */
    public static PackageMenuActivity menuActivity;

    ListView listView;

    ImageButton backBtnArrow;
    TextView activityTitle;

    GetPackageTypeCollectionList getPackageTypeCollectionList;

    ArrayList<PackageType> packageTypes = new ArrayList<PackageType>();

    PackageTitleListViewAdapter packageTitleListViewAdapter;

    String activityCode = new String();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bill);

        listView = findViewById(R.id.mainMenuLv);
        backBtnArrow = findViewById(R.id.backBtnArrow);
        activityTitle = findViewById(R.id.activityTitle);

        menuActivity = this;

        activityTitle.setText("প্যাকেজের তথ্য");

        getPackageTypeCollectionList = new GetPackageTypeCollectionList(PackageMenuActivity.this);
        activityCode = getIntent().getStringExtra("activity_code");

        // This is the same package-type source PackageActivity uses, loaded synchronously before
        // the adapter is created.
        packageTypes = getPackageTypeCollectionList.getAllPackageTypesFromDatabase();

        // A different adapter from PackageActivity's is applied to the same data. This one takes
        // no leading string argument.
        packageTitleListViewAdapter = new PackageTitleListViewAdapter(PackageMenuActivity.this, packageTypes);
        listView.setAdapter(packageTitleListViewAdapter);

        backBtnArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(PackageMenuActivity.this,MainActivity.class);
                intent.putExtra("main_activity", 100);
                startActivity(intent);
                PackageMenuActivity.this.finish();
            }
        });


    }

    /**
     * After super.onBackPressed(), an explicit start and finish put a new MainActivity on top.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent(PackageMenuActivity.this, MainActivity.class);
        intent.putExtra("main_activity", 100);
        startActivity(intent);
        PackageMenuActivity.this.finish();

    }
}

/*
 * Lists all package types from GetPackageTypeCollectionList in one ListView under a fixed title.
 * The list is fetched once, on the main thread, in onCreate, so it shows the data as it was when
 * the screen was created. The toolbar arrow and the system back key both leave the same way: they
 * start MainActivity with the extra main_activity set to 100, then finish this activity.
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
import com.tornevex.samonlineapp.samonline.ViewAdapter.PackageTypeListViewAdapter;

import java.util.ArrayList;

public class PackageActivity extends AppCompatActivity {

    ImageButton backBtnArrow;
    TextView activityTitle;
    ListView packageTypeList;
    GetPackageTypeCollectionList getPackageTypeCollectionList;
    ArrayList<PackageType> packageTypes;
    PackageTypeListViewAdapter packageTypeListViewAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_package_detail);

        backBtnArrow =findViewById(R.id.backBtnArrow);
        activityTitle = findViewById(R.id.activityTitle);
        packageTypeList = findViewById(R.id.packageTypeList);

        activityTitle.setText("প্যাকেজ তথ্য");

        // The activity is the context the collection list reads through. The returned list goes
        // straight into the adapter, with no copy made here.
        getPackageTypeCollectionList = new GetPackageTypeCollectionList(PackageActivity.this);
        packageTypes = getPackageTypeCollectionList.getAllPackageTypesFromDatabase();

        packageTypeListViewAdapter = new PackageTypeListViewAdapter("", PackageActivity.this, packageTypes);
        packageTypeList.setAdapter(packageTypeListViewAdapter);

        // Both this listener and onBackPressed build the same intent. A change to where this
        // screen returns must be made in both places.
        backBtnArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(PackageActivity.this,MainActivity.class);
                intent.putExtra("main_activity", 100);
                startActivity(intent);
                PackageActivity.this.finish();
            }
        });

    }

    /**
     * This finishes explicitly after starting MainActivity, so leaving always shows a fresh main
     * screen on top, whatever sat below in the back stack.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent(PackageActivity.this, MainActivity.class);
        intent.putExtra("main_activity", 100);
        startActivity(intent);
        PackageActivity.this.finish();

    }
}

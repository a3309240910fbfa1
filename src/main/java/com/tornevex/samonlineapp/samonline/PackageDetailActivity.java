/*
 * Shows one package's details. The code extra selects which PackageDetail rows
 * GetPackageInfoCollectionList returns, and the title extra becomes the screen title. It reuses
 * the activity_bill layout and makes that layout's packageHead section visible for this screen.
 * The static packageDetailActivity field points at the latest created instance. Both back paths
 * start PackageMenuActivity with main_activity set to 100 and finish this activity.
 */
package com.tornevex.samonlineapp.samonline;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.tornevex.samonlineapp.samonline.GettingCollectionList.GetPackageInfoCollectionList;
import com.tornevex.samonlineapp.samonline.ObjectModels.PackageDetail;
import com.tornevex.samonlineapp.samonline.ViewAdapter.PackageDetailListViewAdapter;

import java.util.ArrayList;

public class PackageDetailActivity extends AppCompatActivity {

    /**
     * This is set to this in onCreate and never cleared in this class. It therefore still refers
     * to an instance after that instance has finished.
     */
    public static PackageDetailActivity packageDetailActivity;

    ListView listView;

    ImageButton backBtnArrow;
    TextView activityTitle;

    GetPackageInfoCollectionList getPackageInfoCollectionList;

    /**
     * The empty list is replaced in onCreate by the list getPackageDetails returns.
     */
    ArrayList<PackageDetail> packageDetails = new ArrayList<PackageDetail>();

    PackageDetailListViewAdapter packageDetailListViewAdapter;

    LinearLayout linearLayout;
    String activityCode = new String();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bill);

        listView = findViewById(R.id.mainMenuLv);
        backBtnArrow = findViewById(R.id.backBtnArrow);
        activityTitle = findViewById(R.id.activityTitle);
        // The packageHead section is switched on here because this layout is also used by
        // PackageMenuActivity, which leaves it untouched.
        linearLayout = findViewById(R.id.packageHead);
        packageDetailActivity = this;
        linearLayout.setVisibility(View.VISIBLE);

        activityTitle.setText(getIntent().getStringExtra("title"));

        getPackageInfoCollectionList = new GetPackageInfoCollectionList(PackageDetailActivity.this);
        // This extra is the only selector passed to getPackageDetails, so it alone decides which
        // rows the list shows.
        activityCode = getIntent().getStringExtra("code");
        packageDetails = getPackageInfoCollectionList.getPackageDetails(activityCode);
        packageDetailListViewAdapter = new PackageDetailListViewAdapter("", PackageDetailActivity.this, packageDetails);
        listView.setAdapter(packageDetailListViewAdapter);

        backBtnArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike the other package screens, this one returns one level up, to the package
                // menu, not to MainActivity.
                Intent intent = new Intent(PackageDetailActivity.this,PackageMenuActivity.class);
                intent.putExtra("main_activity", 100);
                startActivity(intent);
                PackageDetailActivity.this.finish();
            }
        });


    }

    /**
     * super.onBackPressed() runs first. The explicit start and finish then put a new
     * PackageMenuActivity on top.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent(PackageDetailActivity.this, PackageMenuActivity.class);
        intent.putExtra("main_activity", 100);
        startActivity(intent);
        PackageDetailActivity.this.finish();

    }
}

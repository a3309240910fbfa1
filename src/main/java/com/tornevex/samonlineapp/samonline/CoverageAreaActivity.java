/*
 * Shows the coverage areas for one thana code passed in the "code" extra. The areas are loaded
 * through GetCoverageAreaCollectionList.getAreaWithId and listed with AreaListViewAdapter. Both
 * the back arrow and the system back button open ThanaActivity with main_activity set to 100 and
 * finish this screen, so leaving always returns to the thana list.
 */
package com.tornevex.samonlineapp.samonline;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.tornevex.samonlineapp.samonline.GettingCollectionList.GetCoverageAreaCollectionList;
import com.tornevex.samonlineapp.samonline.ObjectModels.Area;
import com.tornevex.samonlineapp.samonline.ViewAdapter.AreaListViewAdapter;

import java.util.ArrayList;

public class CoverageAreaActivity extends AppCompatActivity{
    ListView listView;
    TextView activityTitle;
    AreaListViewAdapter areaListViewAdapter;
    ArrayList<Area> areas = new ArrayList<>();
    ImageButton backBtnArrow;
    String thanaCode = new String();
    GetCoverageAreaCollectionList getCoverageAreaCollectionList;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coverage_area2);
        // getStringExtra returns null for a missing extra rather than throwing, so "none" is used
        // only if reading the intent itself throws.
        try {
            thanaCode = getIntent().getStringExtra("code");
        }catch (Exception e){
            e.printStackTrace();
            thanaCode = "none";
        }
        listView = findViewById(R.id.areaListView);
        backBtnArrow = findViewById(R.id.backBtnArrow);
        activityTitle = findViewById(R.id.activityTitle);
        activityTitle.setText("\u0995\u09be\u09ad\u09be\u09b0\u09c7\u099c \u098f\u09b0\u09bf\u09df\u09be");
        getCoverageAreaCollectionList = new GetCoverageAreaCollectionList(this);
        // The list for this code replaces the empty initial ArrayList before the adapter receives
        // it.
        areas = getCoverageAreaCollectionList.getAreaWithId(thanaCode);



        areaListViewAdapter = new AreaListViewAdapter("", this, areas);
        listView.setAdapter(areaListViewAdapter);

        backBtnArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CoverageAreaActivity.this, ThanaActivity.class);
                // Both exit paths send the same main_activity value, 100, so ThanaActivity
                // receives identical input.
                intent.putExtra("main_activity", 100);
                startActivity(intent);
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes this screen, and ThanaActivity is then started explicitly
        // instead of being taken from the back stack.
        super.onBackPressed();
        Intent intent = new Intent(this, ThanaActivity.class);
        intent.putExtra("main_activity", 100);
        startActivity(intent);
        finish();
    }
}

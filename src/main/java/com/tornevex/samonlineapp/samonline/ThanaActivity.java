/*
 * Shows every thana from the local database in a grid under a fixed title. The list is loaded once
 * in onCreate through GetThanaCollectionList and passed to ThanaListViewAdapter with an empty
 * label. Both the back key and the back arrow start MainActivity with main_activity=100 and finish
 * this screen.
 */
package com.tornevex.samonlineapp.samonline;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.TextView;

import com.tornevex.samonlineapp.samonline.GettingCollectionList.GetThanaCollectionList;
import com.tornevex.samonlineapp.samonline.ObjectModels.Thana;
import com.tornevex.samonlineapp.samonline.ViewAdapter.ThanaListViewAdapter;

import java.util.ArrayList;

public class ThanaActivity extends AppCompatActivity {
    GetThanaCollectionList getThanaCollectionList;
    GridView gridView;
    /**
     * The initial empty list is replaced by the database result in onCreate.
     */
    ArrayList<Thana> thanas = new ArrayList<>();
    ThanaListViewAdapter thanaListViewAdapter;
    TextView activityTitle;
    ImageButton backBtnArrow;
    /**
     * Holds the most recently created instance, typed as a plain Activity.
     */
    public static Activity thanaActivity;

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        Intent intent = new Intent(ThanaActivity.this,MainActivity.class);
        intent.putExtra("main_activity",100);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thana);

        thanaActivity = this;
        gridView = findViewById(R.id.thanaGridView);

        backBtnArrow = findViewById(R.id.backBtnArrow);
        activityTitle = findViewById(R.id.activityTitle);
        activityTitle.setText("কাভারেজ থানা");

        getThanaCollectionList = new GetThanaCollectionList(this);
        thanas = getThanaCollectionList.getAllThanaFromDatabase();
        // The adapter gets an empty label here, where other screens pass a title.
        thanaListViewAdapter = new ThanaListViewAdapter("",this,thanas);
        gridView.setAdapter(thanaListViewAdapter);

        backBtnArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ThanaActivity.this,MainActivity.class);
                intent.putExtra("main_activity",100);
                startActivity(intent);
                finish();
            }
        });
    }
}

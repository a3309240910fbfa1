/*
 * Lists every bill title returned by GetBillTitleCollectionList in a ListView through
 * BillTitleListViewAdapter. onCreate also stores the instance in the static menuActivity field and
 * reads the activity_code extra. Both the back arrow and the system back button open MainActivity
 * with the extra main_activity set to 100 and finish this screen.
 */
package com.tornevex.samonlineapp.samonline;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.tornevex.samonlineapp.samonline.GettingCollectionList.GetBillTitleCollectionList;
import com.tornevex.samonlineapp.samonline.ObjectModels.BillTitle;
import com.tornevex.samonlineapp.samonline.ViewAdapter.BillTitleListViewAdapter;

import java.util.ArrayList;

public class BillMenuActivity extends AppCompatActivity {
    ListView listView;
    TextView activityTitle;
    BillTitleListViewAdapter billTitleListViewAdapter;
    ArrayList<BillTitle> billTitles = new ArrayList<>();
    ImageButton backBtnArrow;
    public static BillMenuActivity menuActivity;
    String activityCode = new String();
    GetBillTitleCollectionList getBillTitleCollectionList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bill);
        listView = findViewById(R.id.mainMenuLv);
        backBtnArrow = findViewById(R.id.backBtnArrow);
        activityTitle = findViewById(R.id.activityTitle);
        // Each onCreate replaces the static reference with the newest instance, so it always
        // points to the most recently created list screen.
        menuActivity = this;

        activityTitle.setText("\u09ac\u09bf\u09b2\u09c7\u09b0 \u09af\u09be\u09ac\u09a4\u09c0\u09df \u09a4\u09a5\u09cd\u09af");

        getBillTitleCollectionList = new GetBillTitleCollectionList(this);
        activityCode = getIntent().getStringExtra("activity_code");
        // The adapter receives the list returned here, which replaces the empty ArrayList the
        // field was initialised with.
        billTitles = getBillTitleCollectionList.getAllBillTitleFromDatabase();

        billTitleListViewAdapter = new BillTitleListViewAdapter(this, billTitles);
        listView.setAdapter(billTitleListViewAdapter);
        backBtnArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BillMenuActivity.this, MainActivity.class);
                // Both exit paths send the same main_activity value, 100, so MainActivity gets
                // identical input whichever one the user takes.
                intent.putExtra("main_activity", 100);
                startActivity(intent);
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes this screen, and MainActivity is then started explicitly
        // instead of relying on the back stack.
        super.onBackPressed();
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("main_activity", 100);
        startActivity(intent);
        finish();
    }


}

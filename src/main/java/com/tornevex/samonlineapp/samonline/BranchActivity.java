/*
 * Shows the branch list screen, filled once from the branches in the local database when the
 * screen is created. The back arrow and the system back key both open MainActivity with the return
 * marker and finish this screen.
 */
package com.tornevex.samonlineapp.samonline;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.tornevex.samonlineapp.samonline.GettingCollectionList.GetBranchCollectionList;
import com.tornevex.samonlineapp.samonline.ViewAdapter.BranchListViewAdapter;

/**
 * Lists the branches stored in the local database; both ways back lead to MainActivity.
 */
public class BranchActivity extends AppCompatActivity {

    ListView listView;
    TextView activityTitle;
    ImageButton backBtnArrow;
    BranchListViewAdapter branchListViewAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the activity_bill layout, which supplies the list, the title view and the back
        // arrow that are looked up below.
        setContentView(R.layout.activity_bill);
        listView = findViewById(R.id.mainMenuLv);
        backBtnArrow = findViewById(R.id.backBtnArrow);
        activityTitle = findViewById(R.id.activityTitle);

        activityTitle.setText("শাখাসমূহ");

        // The database is read only here, so branches written by a later sync in MainActivity
        // appear only when this screen is created again.
        branchListViewAdapter = new BranchListViewAdapter(this,
                new GetBranchCollectionList(this).getBranchesFromDatabase());
        listView.setAdapter(branchListViewAdapter);

        backBtnArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BranchActivity.this, MainActivity.class);
                // The value 100 under main_activity makes MainActivity skip its connection check
                // and server sync.
                intent.putExtra("main_activity", 100);
                startActivity(intent);
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The default handling runs first, then MainActivity is started with the same return
        // marker the back arrow sends.
        super.onBackPressed();
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("main_activity", 100);
        startActivity(intent);
        finish();
    }
}

/*
 * Shows the main category list, read once from the local database when the screen is created. The
 * back arrow and the system back key both return to MainActivity with marker 100, so the sync is
 * not run again. The current instance is also kept in a static field.
 */
package com.tornevex.samonlineapp.samonline;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.tornevex.samonlineapp.samonline.GettingCollectionList.GetMenuCollectionList;
import com.tornevex.samonlineapp.samonline.ViewAdapter.Menu2ListViewAdapter;

/**
 * Lists the main categories stored in the local database; both ways back lead to MainActivity.
 */
public class MenuActivity extends AppCompatActivity {

    /**
     * Set to the current instance in onCreate, so it refers to the most recently created
     * MenuActivity.
     */
    public static MenuActivity menuActivity;
    ListView listView;
    TextView activityTitle;
    ImageButton backBtnArrow;
    Menu2ListViewAdapter menu2ListViewAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shares the activity_bill layout with the branch screen; only the title text and the
        // adapter differ.
        setContentView(R.layout.activity_bill);
        listView = findViewById(R.id.mainMenuLv);
        backBtnArrow = findViewById(R.id.backBtnArrow);
        activityTitle = findViewById(R.id.activityTitle);
        menuActivity = this;

        activityTitle.setText("সেবাসমূহ");

        // The list is fixed at creation, so a sync finishing after this point does not change the
        // rows shown.
        menu2ListViewAdapter = new Menu2ListViewAdapter(this,
                new GetMenuCollectionList(this).getAllMainMenuModelFromDatabase());
        listView.setAdapter(menu2ListViewAdapter);

        backBtnArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MenuActivity.this, MainActivity.class);
                intent.putExtra("main_activity", 100);
                startActivity(intent);
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first, then MainActivity is started with the return
        // marker and this screen is finished.
        super.onBackPressed();
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("main_activity", 100);
        startActivity(intent);
        finish();
    }
}

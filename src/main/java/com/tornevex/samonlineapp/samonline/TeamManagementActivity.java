/*
 * Fills a link list from one of two hardcoded sets, chosen by the "type" intent extra. "SAM_FTP"
 * gives four movie and FTP sites, and any other value gives the four live links from
 * serialLinkList. Entries are SubMenuModel values with a drawable URI, label, link and code, shown
 * by MoviesViewAdapter in "teamManagement" mode. On creation and on each exit, it finishes the
 * static PdfWebViewActivity instance when one exists, ignoring the exception when none does. Back
 * and the back arrow both start MainActivity with main_activity=100.
 */
package com.tornevex.samonlineapp.samonline;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.tornevex.samonlineapp.samonline.ObjectModels.SubMenuModel;
import com.tornevex.samonlineapp.samonline.ViewAdapter.MoviesViewAdapter;

import java.util.ArrayList;

public class TeamManagementActivity extends AppCompatActivity
{

    ListView moviesListView;
    MoviesViewAdapter moviesViewAdapter;
    ImageButton backBtnArrow;
    TextView activityTitle;
    /**
     * Holds the most recently created instance, assigned in onCreate.
     */
    public static TeamManagementActivity teamManagementActivity;
    String activityCode = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team_management);

        moviesListView = findViewById(R.id.moviesListView);
        teamManagementActivity = this;

        backBtnArrow = findViewById(R.id.backBtnArrow);
        activityTitle = findViewById(R.id.activityTitle);

        // Replaces the "" default; it becomes null when the caller passed no "type" extra.
        activityCode = getIntent().getStringExtra("type");

        // The static field may be null if that screen was never opened, so the exception is
        // swallowed.
        try {
            PdfWebViewActivity.pdfWebViewActivity.finish();
        }catch (Exception e){
            //No Initialization
        }

        ArrayList<SubMenuModel> subMenuModels = new ArrayList<>();

        try {
            if (activityCode.equals("SAM_FTP"))
            {
                activityTitle.setText("এফটিপি ও মুভি লিংক");
                // These entries carry "4" as the last argument, and the live links carry "1";
                // MoviesViewAdapter receives both.
                subMenuModels.add(new SubMenuModel("drawable://2130837689", "ফাস্টপ্লেক্স", "https://fastplex.net/", "4"));
                subMenuModels.add(new SubMenuModel("drawable://2130837689", "আইসিসি কমিউনিকেশন", "http://10.16.100.244", "4"));
                subMenuModels.add(new SubMenuModel("drawable://2130837689", "মুভি বাজার", "http://cdn.moviebazar.net/", "4"));
                subMenuModels.add(new SubMenuModel("drawable://2130837689", "আইবিডিপ্লেক্স", "http://ibdplex.net", "4"));
            }
            else
            {
                activityTitle.setText("সিরিয়াল টিভি লিংক");
                subMenuModels.addAll(serialLinkList());
            }
        }
        catch (Exception e){
            // Reached when "type" is absent: activityCode is null and equals throws.
            // ImageListActivity is then opened with TvView=TVLINK, and MainActivity is finished
            // through its static instance.
            Intent intent = new Intent(TeamManagementActivity.this,ImageListActivity.class);
            intent.putExtra("TvView","TVLINK");
            startActivity(intent);

            MainActivity.mainActivity.finish();
            try {
                PdfWebViewActivity.pdfWebViewActivity.finish();
            }catch (Exception ee){}
        }

        // Runs after the catch as well, in which case the adapter gets an empty list.
        moviesViewAdapter = new MoviesViewAdapter(this, subMenuModels,"teamManagement");
        moviesListView.setAdapter(moviesViewAdapter);

        backBtnArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(TeamManagementActivity.this, MainActivity.class);
                intent.putExtra("main_activity", 100);
                startActivity(intent);
                finish();
                try {
                    PdfWebViewActivity.pdfWebViewActivity.finish();
                }catch (Exception e){
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        Intent intent = new Intent(TeamManagementActivity.this, MainActivity.class);
        intent.putExtra("main_activity", 100);
        startActivity(intent);
        finish();
        try {
            PdfWebViewActivity.pdfWebViewActivity.finish();
        }catch (Exception e){
        }
    }

    /**
     * Builds a new list on every call, so callers may add to or change the result freely.
     */
    public ArrayList<SubMenuModel> serialLinkList(){
        ArrayList<SubMenuModel> subMenuModels = new ArrayList<>();
        subMenuModels.add(new SubMenuModel("drawable://2130837900", "লাইভ 1", "http://ddn.oncost.me", "1"));
        subMenuModels.add(new SubMenuModel("drawable://2130837900", "লাইভ 2", "http://172.16.50.22", "1"));
        subMenuModels.add(new SubMenuModel("drawable://2130837900", "লাইভ 3", "http://amrbd.com", "1"));
        subMenuModels.add(new SubMenuModel("drawable://2130837900", "লাইভ 4", "http://starflixbd.com", "1"));
        return subMenuModels;
    }
}

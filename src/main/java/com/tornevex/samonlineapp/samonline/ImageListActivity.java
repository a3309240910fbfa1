/*
 * Shows one of five fixed link lists in a single ListView, with a matching title, chosen by the
 * "TvView" string extra of the starting intent. onCreate reads that code, builds the list from the
 * matching builder method and hands it to an adapter. Four codes use MoviesViewAdapter and
 * "TVLINK" uses TvViewAdapter, and each adapter also receives the code. Leaving by the arrow or
 * the back key opens MainActivity with a "main_activity" extra of 100 and finishes this screen.
 * The list builders create a new ArrayList on each call and read no shared state.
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
import com.tornevex.samonlineapp.samonline.ViewAdapter.TvViewAdapter;

import java.util.ArrayList;

public class ImageListActivity extends AppCompatActivity {
    MoviesViewAdapter moviesViewAdapter;
    ListView moviesListView;
    /**
     * Points at the most recently created instance so other code can reach it without a reference;
     * it is assigned in onCreate and never cleared here.
     */
    public static ImageListActivity imageListActivity;
    TextView activityTitle;
    ImageButton backBtnArrow;
    String activityName=new String();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team_management);
        moviesListView=findViewById(R.id.moviesListView);
        imageListActivity=this;
        backBtnArrow=findViewById(R.id.backBtnArrow);
        activityTitle=findViewById(R.id.activityTitle);
        activityName=getIntent().getStringExtra("TvView");
        // The code is compared exactly and case-sensitively. A value matching none of the five
        // leaves the list without an adapter, so it shows nothing, and the title is not set here.
        if(activityName.equals("TV")) {
            activityTitle.setText("খেলাধুলা টিভি");
            moviesViewAdapter = new MoviesViewAdapter(ImageListActivity.this, tvList(), activityName);
            moviesListView.setAdapter(moviesViewAdapter);
        }
        else if(activityName.equals("FTP")){
            activityTitle.setText("এফটিপি লিংক");
            moviesViewAdapter=new MoviesViewAdapter(ImageListActivity.this,ftpList(),activityName);
            moviesListView.setAdapter(moviesViewAdapter);
        }
        else if(activityName.equals("TVLINK")){
            activityTitle.setText("টিভি লিংকগুলো");
            // Only this branch uses TvViewAdapter, and its adapter is a local variable, so the
            // moviesViewAdapter field stays unset for this code.
            TvViewAdapter tvViewAdapter=new TvViewAdapter(ImageListActivity.this,tvLinkList(),activityName);
            moviesListView.setAdapter(tvViewAdapter);
        }
        else if(activityName.equals("EDUCATION")){
            activityTitle.setText("শিক্ষা বিষয়ক লিংক");
            moviesViewAdapter=new MoviesViewAdapter(ImageListActivity.this,education(),activityName);
            moviesListView.setAdapter(moviesViewAdapter);
        }
        else if(activityName.equals("IMLINK")) {
            activityTitle.setText("গুরুত্বপূর্ণ লিংক");
            moviesViewAdapter=new MoviesViewAdapter(ImageListActivity.this,imLink(),activityName);
            moviesListView.setAdapter(moviesViewAdapter);
        }
        // Instead of returning to the screen below, the arrow starts a fresh MainActivity and
        // closes this one, so this screen does not stay on the back stack.
        backBtnArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(ImageListActivity.this,MainActivity.class);
                intent.putExtra("main_activity",100);
                startActivity(intent);
                finish();
            }
        });
    }


    @Override
    public void onBackPressed() {
        // super.onBackPressed runs first and by default finishes the activity; the same
        // MainActivity hand-off as the arrow follows.
        super.onBackPressed();
        Intent intent=new Intent(ImageListActivity.this,MainActivity.class);
        intent.putExtra("main_activity",100);
        startActivity(intent);
        finish();
    }

    // Icons are given as drawable:// URIs holding bundled resource ids
    public ArrayList<SubMenuModel>tvList(){
        ArrayList<SubMenuModel>subMenuModels=new ArrayList<>();
        // Each entry is built from four strings: an icon URI, a Bengali label, a web address and a
        // trailing code, which is "1" in this list.
        subMenuModels.add(new SubMenuModel("drawable://2130837638","ক্রিকইনফো","http://www.espncricinfo.com/","1"));
        subMenuModels.add(new SubMenuModel("drawable://2130837639","ক্রিকবাজ","http://www.cricbuzz.com/","1"));
        return subMenuModels;
    }
    /**
     * Repeats both tvList entries at the front, then adds six more, for eight entries in all.
     */
    public ArrayList<SubMenuModel>imLink(){
        ArrayList<SubMenuModel>subMenuModels=new ArrayList<>();
        subMenuModels.add(new SubMenuModel("drawable://2130837638","ক্রিকইনফো","http://www.espncricinfo.com/","1"));
        subMenuModels.add(new SubMenuModel("drawable://2130837639","ক্রিকবাজ","http://www.cricbuzz.com/","1"));
        subMenuModels.add(new SubMenuModel("drawable://2130837835","জাতীয় বিশ্ববিদ্যালয়","http://www.nu.ac.bd/","1"));
        subMenuModels.add(new SubMenuModel("drawable://2130837661","শিক্ষা বোর্ড","http://www.educationboardresults.gov.bd/","1"));
        subMenuModels.add(new SubMenuModel("drawable://2130837848","সংবাদপত্র","http://www.allbanglanewspaperlist24.com/","1"));
        subMenuModels.add(new SubMenuModel("drawable://2130837687","ফায়ার সার্ভিস","http://www.fireservice.gov.bd/","1"));
        subMenuModels.add(new SubMenuModel("drawable://2130837870","পুলিশ ফোনবুক","https://www.police.gov.bd","1"));
        subMenuModels.add(new SubMenuModel("drawable://2130837871","ঢাকা রেস্টুরেন্ট ","http://www.foodiez.com.bd/","1"));
        return subMenuModels;
    }
    /**
     * All four entries share one icon and the trailing code "4", unlike the "1" used by most
     * entries in the other lists.
     */
    public ArrayList<SubMenuModel> ftpList(){
        ArrayList<SubMenuModel> subMenuModels=new ArrayList<>();
        subMenuModels.add(new SubMenuModel("drawable://2130837689","FTP 1","http://203.0.113.10/","4"));
        subMenuModels.add(new SubMenuModel("drawable://2130837689","FTP 2","http://cdn.moviebazar.net/","4"));
        subMenuModels.add(new SubMenuModel("drawable://2130837689","FTP 3","http://ibdplex.net","4"));
        subMenuModels.add(new SubMenuModel("drawable://2130837689","FTP 4","http://10.16.100.244","4"));
        return subMenuModels;
    }
    public ArrayList<SubMenuModel> tvLinkList(){
        ArrayList<SubMenuModel> subMenuModels=new ArrayList<>();
        subMenuModels.add(new SubMenuModel("drawable://2130837588","মুভি বাজার লাইভ টিভি","http://live.moviebazar.net/","1"));
        // Unlike the other entries, this one carries a plain token instead of a web address,
        // together with code "4"; how it is opened depends on TvViewAdapter.
        subMenuModels.add(new SubMenuModel("drawable://2130837900","চ্যানেল লিস্ট","antbd1001","4"));
        subMenuModels.add(new SubMenuModel("drawable://2130837604","বাইস্কোপ লাইভ","https://www.bioscopelive.com/","1"));
        subMenuModels.add(new SubMenuModel("drawable://2130837823","জাগোবিডি","http://www.jagobd.com/","1"));
        subMenuModels.add(new SubMenuModel("drawable://2130837900","আইসিসি লাইভ টিভি","http://10.16.100.244/livetv.php","1"));
        return subMenuModels;
    }
    /**
     * Holds two entries that reuse the icons and labels of two imLink entries, though the first
     * points at a different address.
     */
    public ArrayList<SubMenuModel> education(){
        ArrayList<SubMenuModel> subMenuModels=new ArrayList<>();
        subMenuModels.add(new SubMenuModel("drawable://2130837835","জাতীয় বিশ্ববিদ্যালয়","http://www.nu.edu.bd/results/","1"));
        subMenuModels.add(new SubMenuModel("drawable://2130837661","শিক্ষা বোর্ড","http://www.educationboardresults.gov.bd/","1"));
        return subMenuModels;
    }
}

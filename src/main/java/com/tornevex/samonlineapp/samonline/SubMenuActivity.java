/*
 * Shows one menu's children or, when it has none, the menu's own info page, choosing among three
 * sources at startup. onCreate reads the menu id and name plus optional "activity_name" and
 * "sub_menu_type" extras. A present activity_name selects one of two hardcoded item lists.
 * Otherwise submenus are read from the local database by menu id, and if none exist, the menu's
 * info row supplies a logo and HTML text. A blocking progress dialog covers the choice and is
 * dismissed in each branch, and both back paths return with main_activity=100 to RouterSetup or
 * MenuActivity, depending on activity_name.
 */
package com.tornevex.samonlineapp.samonline;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.tornevex.samonlineapp.samonline.GettingCollectionList.GetMenuInfoCollectionList;
import com.tornevex.samonlineapp.samonline.GettingCollectionList.GetSubMenuCollectionList;
import com.tornevex.samonlineapp.samonline.ObjectModels.MenuID;
import com.tornevex.samonlineapp.samonline.ObjectModels.MenuInfo;
import com.tornevex.samonlineapp.samonline.ObjectModels.SubMenuModel;
import com.tornevex.samonlineapp.samonline.ViewAdapter.SubMenuListViewAdapter;
import com.tornevex.samonlineapp.samonline.WebApi.ApiConfig;
import com.tornevex.samonlineapp.samonline.WebApi.ApiService;

import java.util.ArrayList;

import retrofit2.Retrofit;

public class SubMenuActivity extends AppCompatActivity {

    ListView subMenuList;
    TextView titleTextview;
    private ArrayList<SubMenuModel> subMenuItems;
    SubMenuListViewAdapter subMenuListViewAdapter;
    /**
     * Id from the launching intent; it keys both the submenu query and the menu info query.
     */
    String menu_id;
    String menu_name;
    /**
     * Non-null only when the caller passed activity_name; its presence, not its value, selects the
     * hardcoded lists and the RouterSetup back target.
     */
    String activityName;
    /**
     * Read only when activityName is non-null; "router_configuration" and "router_password_change"
     * are the two values that fill a list.
     */
    String subMenuType;
    ScrollView scrollViewInfo;
    LinearLayout submenuLinearLayout;
    TextView categoryInfo;
    /**
     * Holds the most recently created instance; it is assigned in onCreate.
     */
    public static SubMenuActivity subMenuActivity;
    ImageView imageView;


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Same routing as the back arrow in onCreate: RouterSetup when activity_name was given,
        // MenuActivity otherwise.
        if (activityName!=null){
            Intent intent = new Intent(SubMenuActivity.this,RouterSetup.class);
            intent.putExtra("main_activity",100);
            startActivity(intent);
            finish();
        }else {
            Intent intent = new Intent(SubMenuActivity.this,MenuActivity.class);
            intent.putExtra("main_activity",100);
            startActivity(intent);
            finish();
        }
    }

    //retrofit
    private Retrofit retrofit;
    /**
     * Static, so the service built in onCreate is replaced each time an instance is created.
     */
    public static ApiService apiService;
    ImageButton backArrow;
    private DisplayImageOptions options;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_menu);
        subMenuItems = new ArrayList<>();
        menu_id = getIntent().getStringExtra("menu_id");
        menu_name = getIntent().getStringExtra("menu_name");

        try {
            // getStringExtra returns null for an absent key, so a missing extra leaves
            // activityName null; the "none" fallback applies only if the read throws.
            activityName = getIntent().getStringExtra("activity_name");
        }catch (Exception e){
            e.printStackTrace();
            activityName = "none";
        }
        try {
            subMenuType = getIntent().getStringExtra("sub_menu_type");
        }catch (Exception e ){
            e.printStackTrace();
            subMenuType = "none";
        }


        subMenuList = findViewById(R.id.subMenuList);
        titleTextview = findViewById(R.id.activityTitle);
        submenuLinearLayout = findViewById(R.id.subMenuLinearLayout);
        imageView = findViewById(R.id.imageView);
        categoryInfo = findViewById(R.id.category_info);
        backArrow = findViewById(R.id.backBtnArrow);


        scrollViewInfo = findViewById(R.id.infoScrollView);

        subMenuActivity = this;

        //init retrofit

        retrofit = ApiConfig.getClient();
        apiService = retrofit.create(ApiService.class);

        // Caches in memory and on disk, fades images in over 2000 ms, scales exactly to the view,
        // decodes as RGB_565 (2 bytes per pixel), and shows the loading drawable while loading or
        // for an empty URI.
        options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .resetViewBeforeLoading(false)
                .displayer(new FadeInBitmapDisplayer(2000))
                .imageScaleType(ImageScaleType.EXACTLY)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .showImageOnLoading(R.drawable.loading)
                .showImageForEmptyUri(R.drawable.loading)
                .build();


        // Default title; the hardcoded branches below overwrite it.
        titleTextview.setText(menu_name);

        backArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (activityName!=null){
                    Intent intent = new Intent(SubMenuActivity.this,RouterSetup.class);
                    intent.putExtra("main_activity",100);
                    startActivity(intent);
                    finish();
                }else {
                    Intent intent = new Intent(SubMenuActivity.this,MenuActivity.class);
                    intent.putExtra("main_activity",100);
                    startActivity(intent);
                    finish();
                }
            }
        });

        new MenuID(menu_id);

        // Non-cancelable, indeterminate dialog; each of the three branches below dismisses it, so
        // any new branch must do the same.
        final ProgressDialog dialog = ProgressDialog.show(this, "", "Loading... Please wait...", true);
        dialog.setCancelable(false);


        if (activityName!=null){

            ArrayList<SubMenuModel> subMenuModels = new ArrayList<>();

            // A subMenuType matching neither value leaves subMenuModels empty, and an empty list
            // is shown.
            if (subMenuType.equals("router_configuration")){

                titleTextview.setText("রাউটার কনফিগারেশন");
                subMenuModels.add(new SubMenuModel("104","রাউটার কনফিগারেশনের বেসিক নিয়ম","102","0"));
                subMenuModels.add(new SubMenuModel("105","TP-Link রাউটারে ইন্টারনেট কনফিগারেশন","102","0"));
                subMenuModels.add(new SubMenuModel("106","Tenda রাউটারে ইন্টারনেট কনফিগারেশন","102","0"));
                subMenuModels.add(new SubMenuModel("107","D-Link রাউটারে ইন্টারনেট কনফিগারেশন","102","0"));
            }else if (subMenuType.equals("router_password_change")){

                titleTextview.setText("Wi-Fi রাউটার এর কাযক্রম");
                subMenuModels.add(new SubMenuModel("201","Wi-Fi রাউটার কি? এর কাযক্রম","202","0"));
                subMenuModels.add(new SubMenuModel("202","Wi-Fi রাউটার ব্যাবহারের নির্দেশিকা","202","0"));
                subMenuModels.add(new SubMenuModel("203","সফটওয়্যার ব্যবহার করে WiFi সমাধান","202","0"));
                subMenuModels.add(new SubMenuModel("204","পাওয়ার অফ-অন করে Wi-Fi সমাধান","202","0"));
                subMenuModels.add(new SubMenuModel("205","Wi-Fi রাউটারের বাতি দেখে সমাধান","202","0"));
                subMenuModels.add(new SubMenuModel("206","Wi-Fi মোবাইলে স্পীড কম পাওয়ার সমাধান","202","0"));
                subMenuModels.add(new SubMenuModel("207","নির্দিষ্টি ওয়েব সাইট ওপেন হচ্ছে না","202","0"));

            }

            subMenuList.setVisibility(View.VISIBLE);
            // The hardcoded lists pass a fixed label to the adapter instead of menu_name.
            subMenuListViewAdapter = new SubMenuListViewAdapter("Wi-Fi রাউটার",this,subMenuModels);
            subMenuList.setAdapter(subMenuListViewAdapter);
            dialog.dismiss();
        }
        else if (new GetSubMenuCollectionList(this).getSubmenuWithMenuIdFromDatabase(menu_id).size()>0) {
            subMenuItems = new GetSubMenuCollectionList(this).getSubmenuWithMenuIdFromDatabase(menu_id);


            subMenuList.setVisibility(View.VISIBLE);
            subMenuListViewAdapter = new SubMenuListViewAdapter(menu_name,this, subMenuItems);
            subMenuList.setAdapter(subMenuListViewAdapter);

            dialog.dismiss();
        } else
        {
            scrollViewInfo.setVisibility(View.VISIBLE);
            MenuInfo menuInfo = null;
            try {
                // get(0) takes the first info row; with no rows, the exception is caught and
                // menuInfo stays null.
                menuInfo = new GetMenuInfoCollectionList(this).getMenuInfoWithMenuId(menu_id).get(0);
            }catch (Exception e){
                e.printStackTrace();;
            }
            // If menuInfo is null, the first getter throws and the catch hides both the text and
            // the scroll view, leaving the screen empty.
            try {

                // The logo file name is appended to the media base path; without a name, the image
                // view keeps its layout visibility.
                if (menuInfo.getMenuLogo()!=null && !menuInfo.getMenuLogo().equals("")) {
                    imageView.setVisibility(View.VISIBLE);
                    ImageLoader.getInstance().displayImage("http://media.example/public/menuLogo/" + menuInfo.getMenuLogo(), imageView, options);
                }
                if (menuInfo.getContent()!=null && !menuInfo.getContent().equals(""))
                {
                    categoryInfo.setVisibility(View.VISIBLE);
                }
                // The content goes through Html.fromHtml twice: the first pass turns escaped
                // entities into markup text and the second renders that markup. This runs even
                // when the text view stayed hidden.
                categoryInfo.setText(Html.fromHtml(Html.fromHtml(menuInfo.getContent().toString()).toString()));

                Log.e("MenuInfo : ",menuInfo.toString());
            } catch (Exception e) {
                e.printStackTrace();
                categoryInfo.setVisibility(View.INVISIBLE);
                scrollViewInfo.setVisibility(View.INVISIBLE);
            }

            dialog.dismiss();
        }
    }
}

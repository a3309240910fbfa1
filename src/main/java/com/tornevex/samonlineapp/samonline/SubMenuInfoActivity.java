/*
 * Opens one sub-menu info page chosen by the menu_id and sub_menu_id intent extras. It shows the
 * first stored MenuInfo that matches them, with its twice-decoded title and content, and loads the
 * logo through the global image loader when a logo name is present. If the lookup or the display
 * fails, the title reads "No Data Available". Both back paths go through goBack, which picks the
 * SubMenuActivity extras from the menu id.
 */
package com.tornevex.samonlineapp.samonline;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.tornevex.samonlineapp.samonline.GettingCollectionList.GetMenuInfoCollectionList;
import com.tornevex.samonlineapp.samonline.ObjectModels.MenuInfo;

/**
 * Shows the stored info of one sub-menu entry: title, HTML content and logo. Back returns to the
 * router list for menu 102 or 202, else to the SubMenuActivity of the menu.
 */
public class SubMenuInfoActivity extends AppCompatActivity {

    public static SubMenuInfoActivity subMenuInfoActivity;
    /**
     * These three come from the intent extras and are null if the starter omitted them.
     */
    String menu_id;
    String sub_menu_id;
    String menu_name;
    ImageButton backArrow;
    TextView categoryInfo;
    TextView titleTextview;
    ScrollView scrollViewInfo;
    ImageView imageView;
    private DisplayImageOptions options;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_menu_info);
        subMenuInfoActivity = this;

        menu_id = getIntent().getStringExtra("menu_id");
        sub_menu_id = getIntent().getStringExtra("sub_menu_id");
        menu_name = getIntent().getStringExtra("menu_name");

        categoryInfo = findViewById(R.id.category_info);
        scrollViewInfo = findViewById(R.id.infoScrollView);
        titleTextview = findViewById(R.id.activityTitle);
        backArrow = findViewById(R.id.backBtnArrow);
        imageView = findViewById(R.id.imageView);

        // Caches the logo in memory and on disk, fades it in over 2000 ms and decodes it as
        // RGB_565 at 2 bytes per pixel. The loading drawable serves both while loading and for an
        // empty URI.
        options = new DisplayImageOptions.Builder()
                .cacheInMemory(true).cacheOnDisk(true).resetViewBeforeLoading(false)
                .displayer(new FadeInBitmapDisplayer(2000))
                .imageScaleType(ImageScaleType.EXACTLY)
                .bitmapConfig(Bitmap.Config.RGB_565).showImageOnLoading(R.drawable.loading)
                .showImageForEmptyUri(R.drawable.loading)
                .build();

        backArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goBack();
            }
        });

        scrollViewInfo.setVisibility(View.VISIBLE);
        try {
            // get(0) throws when no row matches the two ids; the catch below turns that into the
            // no-data title.
            MenuInfo menuInfo = new GetMenuInfoCollectionList(this).getMenuInfoWithMenuId(menu_id, sub_menu_id).get(0);
            // With no logo name, the image view is left with the visibility the layout gives it.
            if (menuInfo.getMenuLogo() != null && !menuInfo.getMenuLogo().equals("")) {
                imageView.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().displayImage("http://media.example/public/menuLogo/" + menuInfo.getMenuLogo(), imageView, options);
            }
            categoryInfo.setVisibility(View.VISIBLE);
            // Content arrives HTML-escaped, so it is decoded twice, as on the other info screens.
            titleTextview.setText(Html.fromHtml(Html.fromHtml(menuInfo.getTitle()).toString()));
            categoryInfo.setText(Html.fromHtml(Html.fromHtml(menuInfo.getContent()).toString()));
        } catch (Exception e) {
            Log.e("Exception : ", e.toString());
            titleTextview.setText("No Data Available");
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        goBack();
    }

    private void goBack() {
        Intent intent = new Intent(this, SubMenuActivity.class);
        // The literal is written first, so a null menu_id falls through to the last branch instead
        // of throwing. For example, menu_id "202" reopens the router list on its password-change
        // tab.
        if ("102".equals(menu_id)) {
            intent.putExtra("activity_name", "router_setup");
            intent.putExtra("sub_menu_type", "router_configuration");
        } else if ("202".equals(menu_id)) {
            intent.putExtra("activity_name", "router_setup");
            intent.putExtra("sub_menu_type", "router_password_change");
        } else {
            // Other menus reopen their own sub-menu list, so the menu_id and menu_name received
            // here are passed back.
            intent.putExtra("menu_id", menu_id);
            intent.putExtra("menu_name", menu_name);
        }
        startActivity(intent);
        finish();
    }
}

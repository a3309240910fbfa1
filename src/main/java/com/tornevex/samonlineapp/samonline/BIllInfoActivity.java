/*
 * Shows the details of one bill entry. onCreate reads the "code" and "title" extras, looks up the
 * entry through GetBillInfoCollectionList, and fills the title, an optional remote image and
 * HTML-formatted text. Images load through the ImageLoader singleton with options built once in
 * onCreate. Both the back arrow and the system back button start BillMenuActivity and finish this
 * screen, so leaving always lands on the bill list.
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
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.tornevex.samonlineapp.samonline.GettingCollectionList.GetBillInfoCollectionList;
import com.tornevex.samonlineapp.samonline.ObjectModels.BillInfo;
import com.tornevex.samonlineapp.samonline.WebApi.ApiConfig;
import com.tornevex.samonlineapp.samonline.WebApi.ApiService;

import retrofit2.Retrofit;

public class BIllInfoActivity extends AppCompatActivity {

    ScrollView scrollViewInfo;
    TextView categoryInfo,titleTextview;
    ImageButton backArrow;
    ImageView imageView;
    public static ApiService apiService;
    private Retrofit retrofit;

    String menu_name, menu_id, title, backActivityCode, sub_menu_id;

    TextView submenuInfo;
    LinearLayout submenuLinearLayout;

    private DisplayImageOptions options;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_menu_info);

        // getStringExtra returns null when the extra is absent, so menu_id is then null and is
        // still passed to the lookup.
        menu_id = getIntent().getStringExtra("code");
        title = getIntent().getStringExtra("title");

        categoryInfo = findViewById(R.id.category_info);

        scrollViewInfo = findViewById(R.id.infoScrollView);
        titleTextview = findViewById(R.id.activityTitle);
        backArrow = findViewById(R.id.backBtnArrow);

        submenuLinearLayout = findViewById(R.id.subMenuLinearLayout);

        imageView = findViewById(R.id.imageView);

        // Images are cached in memory and on disk, fade in over 2000 ms and are scaled to fit the
        // view exactly. RGB_565 uses 2 bytes per pixel instead of 4 for ARGB_8888. The loading
        // drawable covers both the loading and empty-URI cases.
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

        backArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BIllInfoActivity.this, BillMenuActivity.class);
                startActivity(intent);
                finish();
            }
        });



        // The service goes into a static field, so every instance shares it and each onCreate
        // replaces it.
        retrofit = ApiConfig.getClient();
        apiService = retrofit.create(ApiService.class);
        BillInfo billInfo = null;
        try{
            // Only the first matching BillInfo is used. If the result is empty, get(0) throws, the
            // catch sets the "No Data Available" title, and billInfo stays null.
            billInfo = new GetBillInfoCollectionList(this).getBillInfoWithId(menu_id).get(0);
            titleTextview.setText(title);
        }catch (Exception ex){
            ex.printStackTrace();
            Log.e("Exception : ",ex.toString());
            titleTextview.setText("No Data Available");
        }

        // The scroll view is shown whether or not the lookup succeeded.
        scrollViewInfo.setVisibility(View.VISIBLE);
        try {
            // Any exception while filling the image or text is logged, and the remaining views are
            // left as they are.
            if (billInfo.getImage() != null && !billInfo.getImage().equals("")) {
                // The image view appears only for a non-empty image name, which is appended to a
                // fixed base address to form the URL.
                imageView.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().displayImage("https://bills.example/bill_image/" + billInfo.getImage(), imageView, options);
            }

            if(billInfo.getContent()!=null && !billInfo.getContent().equals("")){
                categoryInfo.setVisibility(View.VISIBLE);
            }

            // Content arrives HTML-escaped, so it is decoded twice
            categoryInfo.setText(Html.fromHtml(Html.fromHtml(billInfo.getContent().toString()).toString()));

        }catch (Exception ex){
            Log.e("Exception : ",ex.toString());
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes this activity, and the list screen is then started
        // explicitly instead of being taken from the back stack.
        super.onBackPressed();

        Intent intent = new Intent(this, BillMenuActivity.class);
        startActivity(intent);
        finish();
    }



}

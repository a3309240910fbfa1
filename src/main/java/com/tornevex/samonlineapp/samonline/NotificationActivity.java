/*
 * Shows a notice whose title, message and image name arrive as intent extras, using the same
 * layout as the API-driven notice screen and making no network call beyond the image download. On
 * leaving by the arrow or the back key, it starts MainActivity and then finishes five other
 * screens through their static instance fields. This leaves the user on a fresh main screen. Its
 * own static field exposes the running instance in the same way.
 */
package com.tornevex.samonlineapp.samonline;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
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

public class NotificationActivity extends AppCompatActivity{
    public static NotificationActivity notificationActivity;
    ImageButton backArrow;
    TextView categoryInfo;
    TextView titleTextview;
    LinearLayout submenuLinearLayout;
    ScrollView scrollViewInfo;
    ImageView imageView;
    String title;
    String message;
    String image;
    private DisplayImageOptions options;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_sub_menu_info);
        notificationActivity=this;
        title=getIntent().getStringExtra("title");
        message=getIntent().getStringExtra("message");
        image=getIntent().getStringExtra("image");

        // Called with this activity before any image is loaded below.
        MainActivity.initializeImager(this);

        categoryInfo = findViewById(R.id.category_info);
        scrollViewInfo = findViewById(R.id.infoScrollView);
        titleTextview = findViewById(R.id.activityTitle);
        backArrow = findViewById(R.id.backBtnArrow);
        submenuLinearLayout = findViewById(R.id.subMenuLinearLayout);
        imageView=findViewById(R.id.imageView);

        categoryInfo = findViewById(R.id.category_info);
        scrollViewInfo = findViewById(R.id.infoScrollView);
        titleTextview = findViewById(R.id.activityTitle);
        backArrow = findViewById(R.id.backBtnArrow);
        submenuLinearLayout = findViewById(R.id.subMenuLinearLayout);

        options = new DisplayImageOptions.Builder()
                .cacheInMemory(true).cacheOnDisk(true).resetViewBeforeLoading(false)
                .displayer(new FadeInBitmapDisplayer(2000))
                .imageScaleType(ImageScaleType.EXACTLY)
                .bitmapConfig(Bitmap.Config.RGB_565).showImageOnLoading(R.drawable.loading)
                .showImageForEmptyUri(R.drawable.loading)
                .build();

        // The image loads only for a non-null, non-empty name appended to a fixed base path;
        // otherwise the image view keeps its layout visibility.
        if (!(image == null) && !image.equals("")) {
            imageView.setVisibility(View.VISIBLE);
            ImageLoader.getInstance()
                    .displayImage("http://media.example/public/noticeImage/"+image, imageView, options);
            Log.e("Image : ",image);
        }
        // Unlike the API-driven screen, the text views are shown unconditionally, and a null extra
        // simply leaves its view empty.
        scrollViewInfo.setVisibility(View.VISIBLE);
        categoryInfo.setVisibility(View.VISIBLE);
        titleTextview.setText(title);
        categoryInfo.setText(message);
        backArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // MainActivity is started first, and then this screen and the others are finished.
                // Each finish is in its own try, so a null static reference only prints a stack
                // trace and does not stop the remaining calls.
                Intent intent = new Intent(NotificationActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
                try{
                    SubMenuActivity.subMenuActivity.finish();
                }catch (Exception e){
                    e.printStackTrace();
                }

                try{
                    MenuActivity.menuActivity.finish();
                }catch (Exception e){
                    e.printStackTrace();
                }

                try{
                    // The MainActivity started above has not been created yet when this runs,
                    // since startActivity only queues the launch.
                    MainActivity.mainActivity.finish();
                }catch (Exception e){
                    e.printStackTrace();
                }

                try{
                    SubMenuInfoActivity.subMenuInfoActivity.finish();
                }catch (Exception e){
                    e.printStackTrace();
                }

                try{
                    PdfWebViewActivity.pdfWebViewActivity.finish();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes this screen by default; the same start-and-close sequence
        // as the arrow handler follows.
        super.onBackPressed();

        Intent intent = new Intent(NotificationActivity.this, MainActivity.class);
        startActivity(intent);
        finish();
        try{
            SubMenuActivity.subMenuActivity.finish();
        }catch (Exception e){
            e.printStackTrace();
        }

        try{
            MenuActivity.menuActivity.finish();
        }catch (Exception e){
            e.printStackTrace();
        }

        try{
            MainActivity.mainActivity.finish();
        }catch (Exception e){
            e.printStackTrace();
        }

        try{
            SubMenuInfoActivity.subMenuInfoActivity.finish();
        }catch (Exception e){
            e.printStackTrace();
        }

        try{
            PdfWebViewActivity.pdfWebViewActivity.finish();
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}

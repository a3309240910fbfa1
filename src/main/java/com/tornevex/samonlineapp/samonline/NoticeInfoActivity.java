/*
 * Loads a single notice from the web API through Retrofit and shows its title, body text and
 * optional image on the submenu info layout. onCreate reads menu identifiers from the intent,
 * builds the image display options and the back handler, then enqueues the request behind a
 * blocking progress dialog. The callback fills the views once the answer arrives on the main
 * thread. The request carries none of the intent values, which only steer logging and the return
 * trip. Both the arrow and the back key choose their destination from backActivityCode, falling
 * back to MainActivity with the menu name and id.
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
import android.widget.ScrollView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.tornevex.samonlineapp.samonline.ObjectModels.Notification;
import com.tornevex.samonlineapp.samonline.WebApi.ApiConfig;
import com.tornevex.samonlineapp.samonline.WebApi.ApiService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class NoticeInfoActivity extends AppCompatActivity{
    /**
     * menu_id and menu_name come from the intent and are handed back to MainActivity on return;
     * sub_menu_id is only logged.
     */
    String menu_id;
    String sub_menu_id;
    String menu_name;
    /**
     * Selects the return screen: "102" and "202" lead to the router setup submenu, and anything
     * else leads to MainActivity.
     */
    String backActivityCode;

    /**
     * Static, so the service is shared across instances and replaced each time an instance runs
     * onCreate.
     */
    public static ApiService apiService;
    private Retrofit retrofit;

    public static SubMenuActivity subMenuActivity;
    ImageButton backArrow;
    TextView categoryInfo;
    TextView submenuInfo;
    TextView titleTextview;
    LinearLayout submenuLinearLayout;
    ScrollView scrollViewInfo;
    ImageView imageView;
    private DisplayImageOptions options;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_sub_menu_info);

        menu_id = getIntent().getStringExtra("menu_id");
        sub_menu_id = getIntent().getStringExtra("sub_menu_id");
        menu_name = getIntent().getStringExtra("menu_name");

        Log.e("Detail : ", "Menu ID : "+menu_id+" Submenu ID"+sub_menu_id);

        categoryInfo = findViewById(R.id.category_info);
        scrollViewInfo = findViewById(R.id.infoScrollView);
        titleTextview = findViewById(R.id.activityTitle);
        backArrow = findViewById(R.id.backBtnArrow);
        submenuLinearLayout = findViewById(R.id.subMenuLinearLayout);
        imageView=findViewById(R.id.imageView);

        // Images are cached in memory and on disk, fade in over 2000 ms, and are scaled to the
        // view's target size. They are decoded as RGB_565, which uses 2 bytes per pixel rather
        // than 4. The loading drawable shows both while loading and when the URI is empty.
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
                // A null code becomes "12345", which matches neither branch below, so the
                // MainActivity branch runs.
                if (backActivityCode == null){
                    backActivityCode = "12345";
                }
                // Both router branches reopen SubMenuActivity with the same activity name and
                // differ only in the sub_menu_type extra.
                if (backActivityCode.equals("102")){
                    Intent intent = new Intent(NoticeInfoActivity.this, SubMenuActivity.class);
                    intent.putExtra("activity_name","router_setup");
                    intent.putExtra("sub_menu_type","router_configuration");
                    startActivity(intent);
                    finish();
                }
                else if (backActivityCode.equals("202")){
                    Intent intent = new Intent(NoticeInfoActivity.this, SubMenuActivity.class);
                    intent.putExtra("activity_name","router_setup");
                    intent.putExtra("sub_menu_type","router_password_change");
                    startActivity(intent);
                    finish();
                }
                else {
                    // The menu name and id received at start are passed back, so MainActivity gets
                    // the same context this screen was opened with.
                    Intent intent = new Intent(NoticeInfoActivity.this, MainActivity.class);
                    intent.putExtra("menu_name",menu_name);
                    intent.putExtra("menu_id",menu_id);
                    startActivity(intent);
                    finish();
                }
            }
        });
        retrofit = ApiConfig.getClient();
        apiService = retrofit.create(ApiService.class);
        // A one-element array lets the anonymous callback store the result through a local that
        // must be effectively final.
        final Notification[]  notification={null};
        try{
            Call<Notification> notificationCall=apiService.getNotification();
            // The dialog cannot be cancelled, which blocks the screen until the request ends. It
            // is dismissed when any answer or a failure arrives.
            final ProgressDialog progressDialog=ProgressDialog.show(this, "", "লোড হচ্ছে অপেক্ষা করুন !", true);
            progressDialog.setCancelable(false);
            notificationCall.enqueue(new Callback<Notification>() {
                @Override
                public void onResponse(Call<Notification> call, Response<Notification> response) {
                    progressDialog.dismiss();
                    // A non-2xx answer only closes the dialog; the scroll view is not made visible
                    // and nothing is filled in.
                    if(response.isSuccessful()){
                        notification[0] =response.body();
                        scrollViewInfo.setVisibility(View.VISIBLE);
                        // A null body or title throws in here. The catch logs it and stops filling
                        // views, while the scroll view is already visible.
                        try {
                            // The image is shown only for a non-null, non-empty file name, which
                            // is appended to a fixed base URL.
                            if (!(notification[0].getNoticeImage() == null) && !notification[0].getNoticeImage().equals("")) {
                                imageView.setVisibility(View.VISIBLE);
                                ImageLoader.getInstance()
                                        .displayImage("https://media.example/noticeImage/"+notification[0].getNoticeImage(), imageView, options);
                            }
                            // Visibility depends on the content, but the text is still set below.
                            // Null content makes that call throw after the title has already been
                            // set, and the catch logs it.
                            if (!(notification[0].getContent() == null) && !notification[0].getContent().equals("")) {
                                categoryInfo.setVisibility(View.VISIBLE);
                            }
                            // Decoding twice turns escaped HTML into markup and then renders it.
                            // For example, "&lt;b&gt;x&lt;/b&gt;" becomes "<b>x</b>", which shows
                            // as a bold "x".
                            titleTextview.setText(Html.fromHtml(Html.fromHtml(notification[0].getTitle().toString()).toString()));
                            categoryInfo.setText(Html.fromHtml(Html.fromHtml(notification[0].getContent().toString()).toString()));
                        }catch (Exception e){
                            Log.e("Exception : ",e.toString());
                        }
                    }


                }
                @Override
                public void onFailure(Call<Notification> call, Throwable t) {
                    // On a network or conversion failure the dialog closes and the screen stays
                    // empty, with no error text shown.
                    progressDialog.dismiss();
                }
            });
        }catch (Exception e){
            e.printStackTrace();
            Log.e("Exception : ",e.toString());
            titleTextview.setText("No Data Available");
        }
    }

    @Override
    public void onBackPressed() {
        // After super.onBackPressed, the same destination choice as the arrow handler is made.
        super.onBackPressed();
        if (backActivityCode == null){
            backActivityCode = "12345";
        }
        if (backActivityCode.equals("102")){
            Intent intent = new Intent(NoticeInfoActivity.this, SubMenuActivity.class);
            intent.putExtra("activity_name","router_setup");
            intent.putExtra("sub_menu_type","router_configuration");
            startActivity(intent);
            finish();
        }
        else if (backActivityCode.equals("202")){
            Intent intent = new Intent(NoticeInfoActivity.this, SubMenuActivity.class);
            intent.putExtra("activity_name","router_setup");
            intent.putExtra("sub_menu_type","router_password_change");
            startActivity(intent);
            finish();
        }
        else {
            Intent intent = new Intent(NoticeInfoActivity.this, MainActivity.class);
            intent.putExtra("menu_name",menu_name);
            intent.putExtra("menu_id",menu_id);
            startActivity(intent);
            finish();
        }
    }
}

/*
 * Offers three router actions plus back navigation. configure and changePassword open
 * SubMenuActivity with a sub_menu_type that selects its content. tutorial opens PdfWebViewActivity
 * in its tutorial mode. Each action and each back path finishes this activity after starting the
 * next screen.
 */
package com.tornevex.samonlineapp.samonline;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

public class RouterSetup extends AppCompatActivity {

    ImageButton backBtnArrow;

    TextView titleTextView;

    LinearLayout toolbarLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_router_setup);

        toolbarLayout = findViewById(R.id.toolbarLayout);
        backBtnArrow = findViewById(R.id.backBtnArrow);
        toolbarLayout.setVisibility(View.VISIBLE);
        titleTextView = findViewById(R.id.activityTitle);
        titleTextView.setText("রাউটার সেটআপ তথ্য");


        backBtnArrow.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // Back from this screen always returns to MainActivity with main_activity set to
                // 100, the same as onBackPressed below.
                Intent intent = new Intent(RouterSetup.this,MainActivity.class);
                intent.putExtra("main_activity", 100);
                startActivity(intent);
                RouterSetup.this.finish();

            }
        });

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent(RouterSetup.this, MainActivity.class);
        intent.putExtra("main_activity", 100);
        startActivity(intent);
        RouterSetup.this.finish();

    }
    /**
     * activity_name identifies this screen to SubMenuActivity, and sub_menu_type
     * router_configuration selects the configuration entries.
     */
    public void configure(View view){
        Intent intent = new Intent(RouterSetup.this, SubMenuActivity.class);
        intent.putExtra("activity_name", "router_setup");
        intent.putExtra("sub_menu_type", "router_configuration");
        startActivity(intent);
        // This screen is finished, so it no longer stays on the back stack below the submenu.
        RouterSetup.this.finish();

    }

    /**
     * This matches configure except that sub_menu_type router_password_change selects the
     * password-change entries.
     */
    public void changePassword(View view){
        Intent intent = new Intent(RouterSetup.this, SubMenuActivity.class);
        intent.putExtra("activity_name", "router_setup");
        intent.putExtra("sub_menu_type", "router_password_change");
        startActivity(intent);
        RouterSetup.this.finish();
    }

    public void tutorial(View view){

        // Because type is tutorial, PdfWebViewActivity loads its own fixed embed URL and never
        // reads the link extra. TvView tutorial routes its back navigation to a new RouterSetup.
        Intent intent = new Intent(RouterSetup.this,PdfWebViewActivity.class);
        intent.putExtra("link", "https://www.youtube.com/watch?v=cw4rwXuNhWY");
        intent.putExtra("title", "রাউটার কনফিগারেশন");
        intent.putExtra("type", "tutorial");
        intent.putExtra("TvView", "tutorial");
        startActivity(intent);
        RouterSetup.this.finish();

    }
}

/*
 * Fills a grid of main-menu categories, where each cell shows the category name and a remote image
 * loaded through Universal Image Loader. The image address is chosen by position from a fixed set,
 * and every position past 5 shares one fallback. Tapping a cell starts SubMenuActivity with the
 * category's id and name and finishes MainActivity.mainActivity. Tapping the image instead shows a
 * progress dialog. ImageLoader.getInstance() must have been initialised with a configuration
 * before the first bind, because the library's displayImage throws otherwise.
 */
package com.tornevex.samonlineapp.samonline.ViewAdapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.tornevex.samonlineapp.samonline.MainActivity;
import com.tornevex.samonlineapp.samonline.ObjectModels.MainMenuModel;
import com.tornevex.samonlineapp.samonline.R;
import com.tornevex.samonlineapp.samonline.SubMenuActivity;
import com.tornevex.samonlineapp.samonline.WebApi.ApiConfig;
import com.tornevex.samonlineapp.samonline.WebApi.ApiService;

import java.util.ArrayList;

import retrofit2.Retrofit;

public class GridViewAdapter extends BaseAdapter {

    /**
     * Static, so each constructor call replaces the service that every instance shares.
     */
    public static ApiService apiService;
    private Retrofit retrofit;
    //Our data source
    public ArrayList<MainMenuModel> menuItems = new ArrayList<MainMenuModel>();

    //create layout inflator with this paramiter
    LayoutInflater layoutInflater;
    ViewHolder holder;
    Context context;
    //create DisplayOptions for Image Downloader
    private DisplayImageOptions options;

    /**
     * Leaves context null, menuItems empty and options unset, so getCount returns 0 and no image
     * options exist.
     */
    public GridViewAdapter() {
    }

    //passing data source to the Adapter
    public GridViewAdapter(Context context, ArrayList<MainMenuModel> items) {


        Log.d("Customer list size : ", items.size()+"");
        this.context = context;
        this.menuItems = items;

        //retrofit initialization
        retrofit = ApiConfig.getClient();
        apiService = retrofit.create(ApiService.class);

        // Images are cached in memory and on disk and fade in over 2000 ms. They are scaled to
        // exactly the target size and decoded as RGB_565, which takes 2 bytes per pixel against 4
        // for ARGB_8888. The loading drawable is shown both while an image loads and when the
        // address is empty.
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
    }

    @Override
    public int getCount() {
        return menuItems.size();
    }

    @Override
    public Object getItem(int position) {
        return menuItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        if(layoutInflater==null){
            layoutInflater= (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        if(convertView==null){
            convertView=layoutInflater.inflate(R.layout.grid_view_item,null);
            // The holder constructor makes the whole cell clickable. The text and image views are
            // looked up after it returns and are then cached in the tag.
            holder=new ViewHolder(convertView);

            holder.txtItem= convertView.findViewById(R.id.txtItem);
            holder.imageView = convertView.findViewById(R.id.imgItem);
            convertView.setTag(holder);
        }

        else {
            holder= (ViewHolder) convertView.getTag();
        }


        // The name is rebound on every call because recycled cells still show their previous
        // category.
        holder.txtItem.setText(menuItems.get(position).getCategoryName());

        // The image depends only on the position, not on the category. Positions 0, 4 and 5 use
        // one address, positions 1 to 3 share a second, and any other position, such as 6 or 10,
        // uses the fallback.
        if (position == 0) {
            ImageLoader.getInstance().displayImage("https://developer.android.com/guide/practices/ui_guidelines/images/NB_Icon_Mask_Shapes_Ext_02.gif",  holder.imageView, options);
        } else if (position == 1) {
            ImageLoader.getInstance().displayImage("https://d13yacurqjgara.cloudfront.net/users/28455/screenshots/2097226/analytics-watch-icon.gif", holder.imageView,
                    options);
        }

        else if (position == 2) {
            ImageLoader.getInstance().displayImage("https://d13yacurqjgara.cloudfront.net/users/28455/screenshots/2097226/analytics-watch-icon.gif",  holder.imageView,
                    options);
        }

        else if (position == 3) {
            ImageLoader.getInstance().displayImage("https://d13yacurqjgara.cloudfront.net/users/28455/screenshots/2097226/analytics-watch-icon.gif",  holder.imageView,
                    options);
        }

        else if (position == 4) {
            ImageLoader.getInstance().displayImage("https://developer.android.com/guide/practices/ui_guidelines/images/NB_Icon_Mask_Shapes_Ext_02.gif",  holder.imageView,
                    options);
        }

        else if (position == 5) {
            ImageLoader.getInstance().displayImage("https://developer.android.com/guide/practices/ui_guidelines/images/NB_Icon_Mask_Shapes_Ext_02.gif",  holder.imageView,
                    options);
        }

        else {
            ImageLoader.getInstance().displayImage("https://images-na.ssl-images-amazon.com/images/I/41f9B0mX7fL.png",  holder.imageView,
                    options);
        }



       //click listener
        holder.setItemClickListener(new ItemClickListener() {

            @Override
            public void onItemClick(View v) {

               Intent i = new Intent(context, SubMenuActivity.class);
                // The id and name go out as strings under menu_id and menu_name, and a null value
                // throws before the activity starts.
                i.putExtra("menu_id",menuItems.get(position).getId().toString());
                i.putExtra("menu_name",menuItems.get(position).getCategoryName().toString());
                context.startActivity(i);

              //for closing the last activities
              MainActivity.mainActivity.finish();

            }
        });

        // Tapping the image only shows an indeterminate progress dialog; nothing here dismisses
        // it, so it can be cancelled with back.
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            // The image view has its own click listener, so a tap on the image is handled here and
            // does not reach the cell's ItemClickListener.
            @Override
            public void onClick(View v) {

                ProgressDialog progressDialog = ProgressDialog.show(context, "",
                        "Loading... Please wait...", true, true);

            }
        });

        return convertView;

    }


    /**
     * Forwards any click on the cell view to the listener that getView sets. The listener stays
     * null until setItemClickListener runs.
     */
    public static class ViewHolder implements View.OnClickListener {

        TextView txtItem;
        ImageView imageView;
        ItemClickListener itemClickListener;

        public ViewHolder(View itemView) {

            itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {

            itemClickListener.onItemClick(v);

        }

        public void setItemClickListener(ItemClickListener ic) {
            this.itemClickListener = ic;
        }
    }
}

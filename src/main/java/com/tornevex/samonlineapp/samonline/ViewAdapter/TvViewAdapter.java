/*
 * Shows TV-section entries as rows with a title and an image loaded asynchronously through
 * Universal Image Loader, one row per SubMenuModel. The constructor keeps the list and an activity
 * code, builds a Retrofit ApiService and sets the image display options once. getView then
 * inflates or recycles rows and binds text, image and click again on every call. A click branches
 * on the item's getDeletionStatus() value: "4" opens TvPlayerActivity, "5" opens
 * TeamManagementActivity and "1" opens PdfWebViewActivity, while any other value does nothing.
 * After starting the new screen, it tries to finish earlier activities held in static fields.
 */
package com.tornevex.samonlineapp.samonline.ViewAdapter;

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
import com.tornevex.samonlineapp.samonline.ImageListActivity;
import com.tornevex.samonlineapp.samonline.ObjectModels.SubMenuModel;
import com.tornevex.samonlineapp.samonline.PdfWebViewActivity;
import com.tornevex.samonlineapp.samonline.R;
import com.tornevex.samonlineapp.samonline.TeamManagementActivity;
import com.tornevex.samonlineapp.samonline.TvPlayerActivity;
import com.tornevex.samonlineapp.samonline.WebApi.ApiConfig;
import com.tornevex.samonlineapp.samonline.WebApi.ApiService;

import java.util.ArrayList;

import retrofit2.Retrofit;

public class TvViewAdapter extends BaseAdapter{
    LayoutInflater layoutInflater;
    public ArrayList<SubMenuModel> menuItems = new ArrayList<>();

    Context context;
    /**
     * Reassigned on every getView call; the click listener does not read it.
     */
    ViewHolder holder;
    String activityCode;
    /**
     * Holds the row's title and image views and passes row clicks on to the ItemClickListener set
     * last.
     */
    public static class ViewHolder implements View.OnClickListener{
        TextView menuItem;

        ImageView imageView;

        ItemClickListener itemClickListener;

        public ViewHolder(View v) {
            v.setOnClickListener(this);

        }

        @Override
        public void onClick(View view) {
            itemClickListener.onItemClick(view);
        }

        public void setItemClickListener(ItemClickListener itemClickListener) {
            this.itemClickListener = itemClickListener;
        }
    }


    /**
     * Built once in the three-argument constructor and reused for every image request.
     */
    private DisplayImageOptions options;
    ImageLoader imageLoader;

    /**
     * Leaves menuItems as the empty list, so getCount returns 0 and no row is built; context and
     * options stay null.
     */
    public TvViewAdapter() {
    }



    /**
     * menuItems must be non-null, because the log line reads its size before it is stored.
     */
    public TvViewAdapter( Context context, ArrayList<SubMenuModel> menuItems, String activityCode) {

        Log.d("Customer list size : "  , ""+menuItems.size() );

        this.context = context;
        this.menuItems=menuItems;
        this.activityCode = activityCode;
        // A Retrofit client from ApiConfig and an ApiService are made for each adapter. Because
        // apiService is static, each new adapter replaces the service shared by all instances.
        retrofit = ApiConfig.getClient();
        apiService = retrofit.create(ApiService.class);
        imageLoader = ImageLoader.getInstance();
        // Images are cached in memory and on disk, faded in over 2000 ms, scaled down to exactly
        // the target size and decoded as RGB_565 (2 bytes per pixel rather than 4). The loading
        // drawable is shown both while an image loads and when the URI is empty.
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
        // Ids are positions, not stable across list changes.
        return position;
    }
    public static ApiService apiService;
    private Retrofit retrofit;
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (layoutInflater == null) {
            layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }
        // No recycled row means a new one is inflated and both views are looked up once; a
        // recycled row reuses the holder in its tag.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.menu_movie_item, null);
            holder = new TvViewAdapter.ViewHolder(convertView);
            holder.menuItem = convertView.findViewById(R.id.menuItemTxt);
            holder.imageView = convertView.findViewById(R.id.moviesImageView);

            convertView.setTag(holder);
        } else {
            holder = (TvViewAdapter.ViewHolder) convertView.getTag();
        }

        holder.menuItem.setText(menuItems.get(position).getSubCategory());

        // The item's getId() value serves as the image URI. The call runs on every bind, so a
        // recycled row's image is requested again for its current item.
        ImageLoader.getInstance().displayImage(menuItems.get(position).getId(), holder.imageView, options);

        // A new listener on every bind captures the final position, so a recycled row acts on the
        // item it now shows.
        holder.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View v) {


                // getDeletionStatus() must be non-null for a clicked item, since equals is called
                // on it; the values are tested in the order "4", "5", "1".
                if (menuItems.get(position).getDeletionStatus().equals("4")){
                    Intent i = new Intent(context, TvPlayerActivity.class);
                    // The player receives getCategoryId() as TvCode and the adapter's activityCode
                    // as TvView.
                    i.putExtra("TvCode",menuItems.get(position).getCategoryId());
                    i.putExtra("TvView",activityCode);
                    context.startActivity(i);
                    // ImageListActivity and TeamManagementActivity are finished through their
                    // static references only after the player is started; a null reference throws
                    // inside its try and only prints the stack trace.
                    try{
                        ImageListActivity.imageListActivity.finish();
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    try{
                        TeamManagementActivity.teamManagementActivity.finish();
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
                //serial
                else if (menuItems.get(position).getDeletionStatus().equals("5")){
                    Intent i = new Intent(context, TeamManagementActivity.class);
                    // Only the fixed type "serial" is sent, with no data from the clicked item.
                    i.putExtra("type","serial");

                    context.startActivity(i);
                    try{
                        ImageListActivity.imageListActivity.finish();
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    try{
                        TeamManagementActivity.teamManagementActivity.finish();
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    // This branch also finishes PdfWebViewActivity, and any failure of that call
                    // is dropped without output.
                    try{
                        PdfWebViewActivity.pdfWebViewActivity.finish();
                    }catch (Exception e){
                    }
                }
                else if (menuItems.get(position).getDeletionStatus().equals("1")){

                    Intent intent = new Intent(context,PdfWebViewActivity.class);
                    // Here getCategoryId() is sent as the link, the sub-category as the title, a
                    // fixed type label as the type and activityCode as TvView.
                    intent.putExtra("link",menuItems.get(position).getCategoryId());
                    intent.putExtra("title", menuItems.get(position).getSubCategory());
                    intent.putExtra("type", "টিভি");
                    intent.putExtra("TvView",activityCode);
                    context.startActivity(intent);
                    // The same two earlier screens are finished after the start, each failure
                    // printing only its stack trace.
                    try{
                        ImageListActivity.imageListActivity.finish();
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    try{
                        TeamManagementActivity.teamManagementActivity.finish();
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }



            }
        });
        return convertView;
    }


}

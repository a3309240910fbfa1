package com.tornevex.samonlineapp.samonline.ViewAdapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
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

import java.util.ArrayList;

/**
 * Shows link entries with a title and an icon; a tap opens the entry's link in
 * PdfWebViewActivity, which returns to the list named by activityCode.
 */
public class MoviesViewAdapter extends BaseAdapter {
    LayoutInflater layoutInflater;
    public ArrayList<SubMenuModel> menuItems = new ArrayList<>();

    Context context;
    ViewHolder holder;
    String activityCode;
    private DisplayImageOptions options;

    public static class ViewHolder implements View.OnClickListener {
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

    public MoviesViewAdapter(Context context, ArrayList<SubMenuModel> menuItems, String activityCode) {
        this.context = context;
        this.menuItems = menuItems;
        this.activityCode = activityCode;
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
        if (layoutInflater == null) {
            layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.menu_movie_item, null);
            holder = new ViewHolder(convertView);
            holder.menuItem = (TextView) convertView.findViewById(R.id.menuItemTxt);
            holder.imageView = (ImageView) convertView.findViewById(R.id.moviesImageView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.menuItem.setText(menuItems.get(position).getSubCategory());
        // As in TvViewAdapter, getId() holds the icon's drawable:// address.
        ImageLoader.getInstance().displayImage(menuItems.get(position).getId(), holder.imageView, options);

        holder.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View v) {
                // The category id holds the link.
                Intent intent = new Intent(context, PdfWebViewActivity.class);
                intent.putExtra("link", menuItems.get(position).getCategoryId());
                intent.putExtra("title", menuItems.get(position).getSubCategory());
                intent.putExtra("type", "website");
                intent.putExtra("TvView", activityCode);
                context.startActivity(intent);
                try {
                    ImageListActivity.imageListActivity.finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    TeamManagementActivity.teamManagementActivity.finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        return convertView;
    }
}

/*
 * Reuses TvViewAdapter's rows for link entries and changes only what a tap does. The tap opens
 * PdfWebViewActivity in website mode with the entry's link, its title and the activityCode, then
 * tries to finish the activities held in ImageListActivity's and TeamManagementActivity's static
 * fields.
 */
package com.tornevex.samonlineapp.samonline.ViewAdapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.tornevex.samonlineapp.samonline.ImageListActivity;
import com.tornevex.samonlineapp.samonline.ObjectModels.SubMenuModel;
import com.tornevex.samonlineapp.samonline.PdfWebViewActivity;
import com.tornevex.samonlineapp.samonline.TeamManagementActivity;

import java.util.ArrayList;

/**
 * Shows link entries in TvViewAdapter's rows (title and icon); a tap opens the entry's link in
 * PdfWebViewActivity, which returns to the list named by activityCode.
 */
public class MoviesViewAdapter extends TvViewAdapter {

    public MoviesViewAdapter(Context context, ArrayList<SubMenuModel> menuItems, String activityCode) {
        super(context, menuItems, activityCode);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // The parent builds and binds the row and stores its ViewHolder as the tag. The listener
        // is replaced on every bind, so a recycled row opens the entry at its current position,
        // not an earlier one.
        convertView = super.getView(position, convertView, parent);
        ((ViewHolder) convertView.getTag()).setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View v) {
                // The category id holds the link.
                Intent intent = new Intent(context, PdfWebViewActivity.class);
                intent.putExtra("link", menuItems.get(position).getCategoryId());
                intent.putExtra("title", menuItems.get(position).getSubCategory());
                intent.putExtra("type", "website");
                intent.putExtra("TvView", activityCode);
                context.startActivity(intent);
                // Each finish sits in its own try, so a null static field or other failure is
                // printed and the other screen is still closed. The new activity has already been
                // started by then.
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

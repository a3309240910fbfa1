/*
 * Lists package types as bill_item rows with alternating backgrounds. Tapping a row starts
 * PackageDetailActivity with the type's id as "code" and its name as "title", then tries to finish
 * the activity held in PackageMenuActivity's static field. The row's ViewHolder is both its click
 * listener and the holder of its text view, and getView swaps in a fresh ItemClickListener for the
 * current position on every bind.
 */
package com.tornevex.samonlineapp.samonline.ViewAdapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tornevex.samonlineapp.samonline.ObjectModels.PackageType;
import com.tornevex.samonlineapp.samonline.PackageDetailActivity;
import com.tornevex.samonlineapp.samonline.PackageMenuActivity;
import com.tornevex.samonlineapp.samonline.R;

import java.util.ArrayList;

/**
 * Adapter for package types; tapping a row opens PackageDetailActivity with that type's id and
 * name.
 */
public class PackageTitleListViewAdapter extends BaseAdapter {

    public ArrayList<PackageType> menuItems = new ArrayList<PackageType>();
    LayoutInflater layoutInflater;
    ViewHolder holder;
    Context context;

    public PackageTitleListViewAdapter(Context context, ArrayList<PackageType> items) {
        this.context = context;
        this.menuItems = items;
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
            convertView = layoutInflater.inflate(R.layout.bill_item, null);
            // The holder registers itself as the whole row's click listener here, once per
            // inflated row.
            holder = new ViewHolder(convertView);
            holder.menuItem = convertView.findViewById(R.id.itemText);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Even positions get button_one and odd ones button_two, so 0 and 2 match and 1 differs.
        // The background is set on every bind because a recycled row keeps its last one.
        if (position % 2 == 0) {
            convertView.setBackgroundResource(R.drawable.button_one);
        } else {
            convertView.setBackgroundResource(R.drawable.button_two);
        }

        holder.menuItem.setText(menuItems.get(position).getName());

        // Replaced on every bind so the captured position matches what the row now shows.
        holder.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View v) {
                Intent i = new Intent(context, PackageDetailActivity.class);
                i.putExtra("code", menuItems.get(position).getId());
                i.putExtra("title", menuItems.get(position).getName());
                context.startActivity(i);
                // A null static field or a failed finish is printed and ignored; the detail screen
                // has already started.
                try {
                    PackageMenuActivity.menuActivity.finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        return convertView;
    }

    public static class ViewHolder implements View.OnClickListener {

        TextView menuItem;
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

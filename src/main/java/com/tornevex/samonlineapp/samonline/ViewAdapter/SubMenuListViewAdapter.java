/*
 * Feeds a list view with sub-menu entries, one row per SubMenuModel showing its sub-category text.
 * getView inflates a new row or recycles an old one, keeps a ViewHolder in the row's tag, fills in
 * the text and attaches a new click listener tied to that position on every call. A click opens
 * SubMenuInfoActivity with the entry's category id, its id and the menu name given to the
 * constructor. It then tries to finish the activities held in MenuActivity.menuActivity and
 * SubMenuActivity.subMenuActivity.
 */
package com.tornevex.samonlineapp.samonline.ViewAdapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tornevex.samonlineapp.samonline.MenuActivity;
import com.tornevex.samonlineapp.samonline.ObjectModels.SubMenuModel;
import com.tornevex.samonlineapp.samonline.R;
import com.tornevex.samonlineapp.samonline.SubMenuActivity;
import com.tornevex.samonlineapp.samonline.SubMenuInfoActivity;

import java.util.ArrayList;

public class SubMenuListViewAdapter extends BaseAdapter {
    LayoutInflater layoutInflater;
    public ArrayList<SubMenuModel> subMenuItems = new ArrayList<>();

    Context context;
    /**
     * Reassigned on every getView call, so it only refers to the holder of the row bound most
     * recently; the click listener does not read it.
     */
    SubMenuListViewAdapter.ViewHolder holder;
    String menu_name;
    /**
     * Caches the row's text view and acts as the row's own click listener, passing each click on
     * to the ItemClickListener that was set last.
     */
    public static class ViewHolder implements View.OnClickListener{
        TextView menuItem;

        ItemClickListener itemClickListener;

        public ViewHolder(View v) {
            v.setOnClickListener(this);

        }

        @Override
        public void onClick(View view) {
            // getView sets a listener before it returns the row, so a click on a displayed row
            // always finds one.
            itemClickListener.onItemClick(view);
        }

        public void setItemClickListener(ItemClickListener itemClickListener) {
            this.itemClickListener = itemClickListener;
        }
    }



    /**
     * menuItems must be non-null, because its size is read for the log line before anything is
     * stored; the adapter reads the caller's list directly rather than a copy.
     */
    public SubMenuListViewAdapter(String menu_name, android.content.Context context, ArrayList<SubMenuModel> menuItems) {
        Log.d("Customer list size : "  , ""+menuItems.size() );
        this.context = context;
        this.subMenuItems= menuItems;
        this.menu_name=menu_name;

    }

    @Override
    public int getCount() {
        return subMenuItems.size();
    }

    @Override
    public Object getItem(int position) {
        return subMenuItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are list positions, so a row's id changes whenever items are inserted or removed
        // ahead of it.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // The inflater is fetched once, on the first row, and reused for later rows.
        if (layoutInflater == null) {
            layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }
        // A null convertView means no recycled row is available, so a new one is inflated and its
        // holder created; otherwise the holder saved in the tag is reused and findViewById is
        // skipped.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.menu_item, null);
            holder = new SubMenuListViewAdapter.ViewHolder(convertView);
            holder.menuItem = convertView.findViewById(R.id.menuItemTxt);

            convertView.setTag(holder);
        } else {
            holder = (SubMenuListViewAdapter.ViewHolder) convertView.getTag();
        }
        holder.menuItem.setText(subMenuItems.get(position).getSubCategory());

        if (position % 2 == 0) {
            convertView.setBackgroundResource(R.drawable.button_three);
        }else{
            convertView.setBackgroundResource(R.drawable.button_three);
        }


        // A new listener is set on every call because a recycled row's holder may still carry the
        // listener of its earlier position; capturing the final position ties the click to the
        // item now shown. For example, a row first bound at position 0 and reused for position 7
        // opens item 7.
        holder.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View v) {

                Intent intent = new Intent(context,SubMenuInfoActivity.class);
                // menu_id is sent as the string form of the category id, while sub_menu_id carries
                // getId() unchanged.
                intent.putExtra("menu_id",subMenuItems.get(position).getCategoryId().toString());
                intent.putExtra("sub_menu_id",subMenuItems.get(position).getId());
                intent.putExtra("menu_name", menu_name);
                context.startActivity(intent);
                // The new screen is started before the earlier ones are finished. Each finish sits
                // in its own try, so a null static reference (a NullPointerException) or any other
                // failure in one is logged and does not stop the other.
                try{
                    MenuActivity.menuActivity.finish();
                }catch (Exception e){
                    e.printStackTrace();
                    Log.e("Error : ",e.toString());
                }
                try{
                    SubMenuActivity.subMenuActivity.finish();
                }catch (Exception e){
                    e.printStackTrace();
                    Log.e("Error : ",e.toString());
                }
            }



        });


        return convertView;
    }
}

/*
 * Backs a list view with Area rows, and each row shows only the area's name. The constructor keeps
 * the list the caller passes in, not a copy, so getCount and getView read whatever that list holds
 * when they run. getView inflates area_item only when no recycled row is given, keeps the row's
 * text view in a ViewHolder stored as the view tag, and on reuse only rebinds the text.
 */
package com.tornevex.samonlineapp.samonline.ViewAdapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tornevex.samonlineapp.samonline.ObjectModels.Area;
import com.tornevex.samonlineapp.samonline.R;

import java.util.ArrayList;

public class AreaListViewAdapter extends BaseAdapter{

    //Our data source
    public ArrayList<Area> areas = new ArrayList<Area>();
    String menu_name;

    //create layout inflator with this paramiter
    LayoutInflater layoutInflater;
    ViewHolder holder;
    Context context;



    //passing data source to the Adapter
    public AreaListViewAdapter(String menu_name,Context context, ArrayList<Area> areas) {


        // Reading the size first means a null list throws here, before any field is assigned.
        Log.d("Customer list size : ", areas.size()+"");
        this.context = context;
        this.areas = areas;
        this.menu_name = menu_name;
    }

    @Override
    public int getCount() {
        return areas.size();
    }

    @Override
    public Object getItem(int position) {
        return areas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an item's id changes whenever items before it are
        // added or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // The inflater is fetched from the constructor's context on the first bind and reused for
        // every later row.
        if(layoutInflater==null){
            layoutInflater= (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        // A null convertView means there is no recycled row, so a new one is inflated and its
        // holder is attached as the tag. Otherwise the tag set here is read back, which saves a
        // findViewById on each bind.
        if(convertView==null){
            convertView=layoutInflater.inflate(R.layout.area_item,null);
            holder=new ViewHolder();

            holder.menuItem= convertView.findViewById(R.id.itemText);

            convertView.setTag(holder);
        }

        else {
            holder= (ViewHolder) convertView.getTag();
        }

        // The text is set on every bind because a recycled row still shows the name from its
        // previous position.
        holder.menuItem.setText(areas.get(position).getName());



        return convertView;

    }


    public static class ViewHolder {
        TextView menuItem;
        ItemClickListener itemClickListener;

    }
}

/*
 * Feeds a list view with Thana entries, one row per item showing its thana name. Rows are inflated
 * or recycled with a ViewHolder kept in the tag, and every getView call binds the click again for
 * the current position. A click opens CoverageAreaActivity with the thana's id under the key
 * "code". It then tries to finish the activities referenced by MenuActivity.menuActivity and
 * ThanaActivity.thanaActivity.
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

import com.tornevex.samonlineapp.samonline.CoverageAreaActivity;
import com.tornevex.samonlineapp.samonline.MenuActivity;
import com.tornevex.samonlineapp.samonline.ObjectModels.Thana;
import com.tornevex.samonlineapp.samonline.R;
import com.tornevex.samonlineapp.samonline.ThanaActivity;

import java.util.ArrayList;

public class ThanaListViewAdapter extends BaseAdapter {
    LayoutInflater layoutInflater;
    public ArrayList<Thana> thanas = new ArrayList<>();

    Context context;
    /**
     * Overwritten on every getView call; it only holds the holder of the row bound last.
     */
    ThanaListViewAdapter.ViewHolder holder;
    String menu_name;
    /**
     * Caches the thana name text view and forwards each row click to the ItemClickListener set
     * most recently.
     */
    public static class ViewHolder implements View.OnClickListener{
        TextView menuItem;

        ItemClickListener itemClickListener;

        public ViewHolder(View v) {
            v.setOnClickListener(this);

        }

        @Override
        public void onClick(View view) {
            // getView always sets a listener before it returns the row, so clicks on shown rows
            // find one.
            itemClickListener.onItemClick(view);
        }

        public void setItemClickListener(ItemClickListener itemClickListener) {
            this.itemClickListener = itemClickListener;
        }
    }



    /**
     * thanas must be non-null, because the log line reads its size first; the list is used
     * directly, not copied.
     */
    public ThanaListViewAdapter(String menu_name, android.content.Context context, ArrayList<Thana> thanas) {
        Log.d("Customer list size : "  , ""+thanas.size() );
        this.context = context;
        this.thanas = thanas;
        this.menu_name=menu_name;

    }

    @Override
    public int getCount() {
        return thanas.size();
    }

    @Override
    public Object getItem(int position) {
        return thanas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they shift when the list changes ahead of a row.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (layoutInflater == null) {
            layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }
        // No recycled row means a new one is inflated and a holder made for it; a recycled row
        // brings back its holder from the tag.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.thana_item, null);
            holder = new ThanaListViewAdapter.ViewHolder(convertView);
            holder.menuItem = convertView.findViewById(R.id.thanaNameTxt);

            convertView.setTag(holder);
        } else {
            holder = (ThanaListViewAdapter.ViewHolder) convertView.getTag();
        }
        holder.menuItem.setText(thanas.get(position).getThanaName());


        // Replaced on every bind so that a recycled row opens the thana at its current position,
        // not the one it first showed.
        holder.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View v) {

                Intent intent = new Intent(context,CoverageAreaActivity.class);
                intent.putExtra("code",thanas.get(position).getId());
                context.startActivity(intent);
                // Each earlier screen is finished in a separate try, so a null static reference or
                // another failure is logged and the other finish still runs.
                try{
                    MenuActivity.menuActivity.finish();
                }catch (Exception e){
                    e.printStackTrace();
                    Log.e("Error : ",e.toString());
                }
                try{
                    ThanaActivity.thanaActivity.finish();
                }catch (Exception e){
                    e.printStackTrace();
                    Log.e("Error : ",e.toString());
                }
            }



        });


        return convertView;
    }
}

/*
 * Lists bill titles with alternating row backgrounds and opens a bill detail screen when a row is
 * tapped. Each new row view gets a ViewHolder that registers itself as the row's click handler.
 * Each getView call then installs a fresh ItemClickListener for the current position, so a
 * recycled row always acts on the position it was last bound to. The tap starts BIllInfoActivity
 * with the bill's id and title, then finishes the activities held in MainActivity.mainActivity and
 * BillMenuActivity.menuActivity. The constructor also builds an ApiService from ApiConfig's
 * Retrofit client.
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

import com.tornevex.samonlineapp.samonline.BIllInfoActivity;
import com.tornevex.samonlineapp.samonline.BillMenuActivity;
import com.tornevex.samonlineapp.samonline.MainActivity;
import com.tornevex.samonlineapp.samonline.ObjectModels.BillTitle;
import com.tornevex.samonlineapp.samonline.R;
import com.tornevex.samonlineapp.samonline.WebApi.ApiConfig;
import com.tornevex.samonlineapp.samonline.WebApi.ApiService;

import java.util.ArrayList;

import retrofit2.Retrofit;

public class BillTitleListViewAdapter extends BaseAdapter {

    /**
     * Static, so each constructor call replaces the service that every instance and any other
     * reader sees.
     */
    public static ApiService apiService;
    private Retrofit retrofit;
    //Our data source
    public ArrayList<BillTitle> menuItems = new ArrayList<BillTitle>();

    //create layout inflator with this paramiter
    LayoutInflater layoutInflater;
    ViewHolder holder;
    Context context;

    /**
     * Leaves context null and menuItems empty, so getCount returns 0 until a list is supplied some
     * other way.
     */
    public BillTitleListViewAdapter() {
    }

    //passing data source to the Adapter
    public BillTitleListViewAdapter(Context context, ArrayList<BillTitle> items) {


        Log.d("Customer list size : ", items.size()+"");
        this.context = context;
        this.menuItems = items;

        //retrofit initialization
        retrofit = ApiConfig.getClient();
        apiService = retrofit.create(ApiService.class);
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
            convertView=layoutInflater.inflate(R.layout.bill_item,null);
            // The holder constructor attaches the click handler to the whole row view, so this
            // happens once for each inflated row and not on every bind.
            holder=new ViewHolder(convertView);

            holder.menuItem= convertView.findViewById(R.id.itemText);

            convertView.setTag(holder);
        }

        else {
            holder= (ViewHolder) convertView.getTag();
        }


        // Even positions get button_one and odd positions get button_two, so position 0 gets
        // button_one and position 3 gets button_two. The background is set on every bind because a
        // recycled row keeps the drawable from its earlier position.
        if (position % 2 == 0) {
            convertView.setBackgroundResource(R.drawable.button_one);
        } else {
            convertView.setBackgroundResource(R.drawable.button_two);
        }

        holder.menuItem.setText(menuItems.get(position).getTitle());

        //click listener
        holder.setItemClickListener(new ItemClickListener() {

            @Override
            public void onItemClick(View v) {

                Intent i = new Intent(context, BIllInfoActivity.class);
                // Both id and title are converted with toString, so a null id or title throws here
                // before the activity starts.
                i.putExtra("code",menuItems.get(position).getId().toString());
                i.putExtra("title",menuItems.get(position).getTitle().toString());
                context.startActivity(i);

                //for closing the last activities
                MainActivity.mainActivity.finish();
                // Both activities are finished after startActivity, so back from the bill screen
                // does not return to them.
                BillMenuActivity.menuActivity.finish();


            }
        });


        return convertView;

    }


    /**
     * Keeps the row's text view and forwards every click on the row view to the listener that
     * getView sets. The listener field stays null until setItemClickListener is called.
     */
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

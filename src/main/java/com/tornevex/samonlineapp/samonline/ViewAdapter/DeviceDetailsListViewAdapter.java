/*
 * Shows one row per DeviceModelTest, with its IP address, MAC address, vendor company and country
 * code. Rows are recycled through a ViewHolder kept in the view tag. setItemList swaps the whole
 * list and makes the list view rebind. Vendor and country are reached through getResult(), so a
 * failure there is caught inside getView and is not passed on to the list.
 */
package com.tornevex.samonlineapp.samonline.ViewAdapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tornevex.samonlineapp.samonline.ObjectModels.DeviceModelTest;
import com.tornevex.samonlineapp.samonline.R;

import java.util.ArrayList;

public class DeviceDetailsListViewAdapter extends BaseAdapter{

    //Our data source
    public ArrayList<DeviceModelTest> deviceDetails = new ArrayList<>();

    //create layout inflator with this paramiter
    LayoutInflater layoutInflater;
    ViewHolder holder;
    Context context;


    /**
     * Leaves context null and the list empty, so nothing is drawn until setItemList supplies
     * entries. getView would also need a context to inflate rows.
     */
    public DeviceDetailsListViewAdapter() {

    }


    //passing data source to the Adapter
    public DeviceDetailsListViewAdapter(Context context, ArrayList<DeviceModelTest> deviceDetails) {


        this.context = context;
        this.deviceDetails = deviceDetails;

    }

    @Override
    public int getCount() {
        return deviceDetails.size();
    }

    @Override
    public Object getItem(int position) {
        return deviceDetails.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if(layoutInflater==null){
            layoutInflater= (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        if(convertView==null){
            // All four text views are looked up once, when the row is inflated, and are reused on
            // every later bind of that row.
            convertView=layoutInflater.inflate(R.layout.device_details,null);
            holder=new ViewHolder();

            holder.deviceIpTxt= convertView.findViewById(R.id.deviceIpTxt);


            holder.deviceMacTxt= convertView.findViewById(R.id.deviceMacTxt);

            holder.deviceVendorTxt= convertView.findViewById(R.id.deviceVendorTxt);
            holder.deviceCountryTxt= convertView.findViewById(R.id.deviceCountryTxt);



            convertView.setTag(holder);
        }

        else {
            holder= (ViewHolder) convertView.getTag();
        }

        // Any failure while filling a row is logged and the vendor and country are cleared, so one
        // bad entry does not stop the list.
        try {

            // IP and MAC are set before the result lookups. If getResult fails, they keep this
            // entry's values while the catch clears vendor and country.
            holder.deviceIpTxt.setText(deviceDetails.get(position).getIpAddress());
            holder.deviceMacTxt.setText(deviceDetails.get(position).getMacAddress());
            holder.deviceVendorTxt.setText(deviceDetails.get(position).getResult().getCompany());
            // String concatenation turns a null country into the text "COUNTRY CODE : null" and
            // does not throw.
            holder.deviceCountryTxt.setText("COUNTRY CODE : "+deviceDetails.get(position).getResult().getCountry());


        }catch (Exception e){
            e.printStackTrace();
            Log.e("Exception : ",e.toString());
            holder.deviceVendorTxt.setText("");
            holder.deviceCountryTxt.setText("");
        }


        return convertView;

    }

    /**
     * Stores the passed list itself and calls notifyDataSetChanged, so the list view calls
     * getCount and getView again against the new entries.
     */
    public void setItemList(ArrayList<DeviceModelTest> deviceModelList) {
        this.deviceDetails = deviceModelList;
        notifyDataSetChanged();
    }



    /**
     * Holds the four text views of one row so that a rebind does not repeat the lookups.
     */
    public static class ViewHolder {
        TextView deviceIpTxt,deviceMacTxt,deviceVendorTxt,deviceCountryTxt;

    }
}

/*
 * Binds each PackageDetail in the list to a package_detail_item row with five text fields, using
 * the view-holder pattern. A new row is inflated and its views are looked up once, and a recycled
 * row gets them back from its tag.
 */
package com.tornevex.samonlineapp.samonline.ViewAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tornevex.samonlineapp.samonline.ObjectModels.PackageDetail;
import com.tornevex.samonlineapp.samonline.R;

import java.util.ArrayList;

/**
 * One row per package: name, speed, YouTube and Facebook speeds and cost, in the columns of
 * activity_bill's packageHead.
 */
public class PackageDetailListViewAdapter extends BaseAdapter {

    public ArrayList<PackageDetail> packageDetails = new ArrayList<PackageDetail>();
    String menu_name;
    LayoutInflater layoutInflater;
    ViewHolder holder;
    Context context;

    public PackageDetailListViewAdapter(String menu_name, Context context, ArrayList<PackageDetail> packageDetails) {
        this.context = context;
        // The caller's list is kept, not copied, so changes to it show after notifyDataSetChanged.
        // The empty list the field starts with is discarded.
        this.packageDetails = packageDetails;
        this.menu_name = menu_name;
    }

    @Override
    public int getCount() {
        return packageDetails.size();
    }

    @Override
    public Object getItem(int position) {
        return packageDetails.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are just positions, so an id moves with its row when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Fetched on the first getView and kept for the adapter's life.
        if (layoutInflater == null) {
            layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }
        if (convertView == null) {
            // Inflated without a parent, so the layout root's own layout parameters are ignored
            // and the ListView supplies its own.
            convertView = layoutInflater.inflate(R.layout.package_detail_item, null);
            holder = new ViewHolder();
            holder.nameTxt = convertView.findViewById(R.id.packageNameTxt);
            holder.speedTxt = convertView.findViewById(R.id.packageSpeedTxt);
            holder.youtubeTxt = convertView.findViewById(R.id.packageYoutubeTxt);
            holder.facebookTxt = convertView.findViewById(R.id.packageFacebookTxt);
            holder.costTxt = convertView.findViewById(R.id.packageCostTxt);
            convertView.setTag(holder);
        } else {
            // The holder field only points at the row being bound; each row keeps its own holder
            // in its tag.
            holder = (ViewHolder) convertView.getTag();
        }

        // Every field is set on each bind, since a recycled row still shows the previous package's
        // text.
        PackageDetail packageDetail = packageDetails.get(position);
        holder.nameTxt.setText(packageDetail.getName());
        holder.speedTxt.setText(packageDetail.getSpeed());
        holder.youtubeTxt.setText(packageDetail.getYoutube());
        holder.facebookTxt.setText(packageDetail.getFacebook());
        holder.costTxt.setText(packageDetail.getCost());

        return convertView;
    }

    public static class ViewHolder {
        TextView nameTxt, speedTxt, youtubeTxt, facebookTxt, costTxt;
    }
}

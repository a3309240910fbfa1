/*
 * Binds a list of Branch objects to a ListView, giving each row the branch name, address and phone
 * from the branch_item layout. Rows are recycled through a ViewHolder stored in the view's tag, so
 * the three TextViews are looked up only when a row is first inflated.
 */
package com.tornevex.samonlineapp.samonline.ViewAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tornevex.samonlineapp.samonline.ObjectModels.Branch;
import com.tornevex.samonlineapp.samonline.R;

import java.util.ArrayList;

/**
 * Adapter for the branches; each row shows a branch's name, address and phone.
 */
public class BranchListViewAdapter extends BaseAdapter {

    public ArrayList<Branch> branches = new ArrayList<Branch>();
    LayoutInflater layoutInflater;
    /**
     * Refers only to the holder of the row most recently bound; getView sets it again on every
     * call.
     */
    ViewHolder holder;
    Context context;

    public BranchListViewAdapter(Context context, ArrayList<Branch> branches) {
        this.context = context;
        this.branches = branches;
    }

    @Override
    public int getCount() {
        return branches.size();
    }

    @Override
    public Object getItem(int position) {
        return branches.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is simply the position; Branch has no id field.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The inflater is fetched on the first getView call and then reused for every later row.
        if (layoutInflater == null) {
            layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.branch_item, null);
            holder = new ViewHolder();
            holder.nameTxt = convertView.findViewById(R.id.branchNameTxt);
            holder.addressTxt = convertView.findViewById(R.id.branchAddressTxt);
            holder.phoneTxt = convertView.findViewById(R.id.branchPhoneTxt);
            convertView.setTag(holder);
        } else {
            // A recycled row already has its holder in its tag, so no view lookups are needed
            // here.
            holder = (ViewHolder) convertView.getTag();
        }

        holder.nameTxt.setText(branches.get(position).getName());
        holder.addressTxt.setText(branches.get(position).getAddress());
        holder.phoneTxt.setText(branches.get(position).getPhone());

        return convertView;
    }

    public static class ViewHolder {
        TextView nameTxt, addressTxt, phoneTxt;
    }
}

package com.tornevex.samonlineapp.samonline.ViewAdapter;

import android.content.Context;

import com.tornevex.samonlineapp.samonline.ObjectModels.PackageType;

import java.util.ArrayList;

/**
 * PackageActivity's list of package types: the same rows and taps as PackageTitleListViewAdapter.
 */
public class PackageTypeListViewAdapter extends PackageTitleListViewAdapter {

    String menu_name;

    public PackageTypeListViewAdapter(String menu_name, Context context, ArrayList<PackageType> items) {
        super(context, items);
        this.menu_name = menu_name;
    }
}

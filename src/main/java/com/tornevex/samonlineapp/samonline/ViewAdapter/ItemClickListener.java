/*
 * Callback that a ViewHolder invokes when its row view is clicked.
 */
package com.tornevex.samonlineapp.samonline.ViewAdapter;

import android.view.View;

public interface ItemClickListener {

    public void onItemClick(View v);
}

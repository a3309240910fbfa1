/*
 * Lists main-menu categories with alternating backgrounds. A row tap navigates to another screen,
 * and a button in each row opens a dialog. A row with id "00" opens PdfWebViewActivity as a
 * tutorial with fixed link, title, type and activity_code extras. Any other id opens
 * SubMenuActivity, and both branches then finish MainActivity.mainActivity and
 * MenuActivity.menuActivity. The button looks up the category's submenus through
 * GetSubMenuCollectionList and lists them with SubMenuListViewAdapter when any exist. Otherwise it
 * shows the category's stored info from GetMenuInfoCollectionList as HTML in a scrolling dialog.
 * The constructor also refreshes the shared static ApiService.
 */
package com.tornevex.samonlineapp.samonline.ViewAdapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.tornevex.samonlineapp.samonline.GettingCollectionList.GetMenuInfoCollectionList;
import com.tornevex.samonlineapp.samonline.GettingCollectionList.GetSubMenuCollectionList;
import com.tornevex.samonlineapp.samonline.MainActivity;
import com.tornevex.samonlineapp.samonline.MenuActivity;
import com.tornevex.samonlineapp.samonline.ObjectModels.MainMenuModel;
import com.tornevex.samonlineapp.samonline.PdfWebViewActivity;
import com.tornevex.samonlineapp.samonline.R;
import com.tornevex.samonlineapp.samonline.SubMenuActivity;
import com.tornevex.samonlineapp.samonline.WebApi.ApiConfig;
import com.tornevex.samonlineapp.samonline.WebApi.ApiService;

import java.util.ArrayList;

import retrofit2.Retrofit;

public class Menu2ListViewAdapter extends BaseAdapter {

    private Retrofit retrofit;
    /**
     * Static, so each constructor call replaces the service that every instance sees.
     */
    public static ApiService apiService;

    public ArrayList<MainMenuModel> menuItems = new ArrayList<MainMenuModel>();
    LayoutInflater layoutInflater;
    ViewHolder holder;
    Context context;

    /**
     * Leaves context null and the list empty, so getCount returns 0.
     */
    public Menu2ListViewAdapter() {
    }


    public Menu2ListViewAdapter(Context context, ArrayList<MainMenuModel> items) {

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
            convertView=layoutInflater.inflate(R.layout.menu2_item,null);
            // The holder constructor attaches the row click once per inflated view, and the text
            // view and menu button are cached with it in the tag.
            holder=new ViewHolder(convertView);

            holder.menuItem= convertView.findViewById(R.id.menuItemTxt);
            holder.itemMenuButton= convertView.findViewById(R.id.itemMenuButton);

            convertView.setTag(holder);
        }

        else {
            holder= (ViewHolder) convertView.getTag();
        }


        // Even positions get button_one and odd positions get button_two, for example 2 and 5
        // respectively. The background is reset on every bind because a recycled row keeps its
        // previous background.
        if (position % 2 == 0) {
            convertView.setBackgroundResource(R.drawable.button_one);
        } else {
            convertView.setBackgroundResource(R.drawable.button_two);
        }

        holder.menuItem.setText(menuItems.get(position).getCategoryName());

        //click listener
        holder.setItemClickListener(new ItemClickListener() {

            @Override
            public void onItemClick(View v) {

                //redirecting to tutorial activity on id 00
                if(menuItems.get(position).getId().equals("00")){

                    // Only an id equal to the string "00" takes this branch, so ids like "0" or
                    // "000" open SubMenuActivity instead.
                    Intent i = new Intent(context,PdfWebViewActivity.class);
                    i.putExtra("link", "https://www.youtube.com/watch?v=cw4rwXuNhWY");
                    i.putExtra("title","রাউটার কনফিগারেশন");
                    i.putExtra("type","tutorial");
                    i.putExtra("activity_code","1");
                    context.startActivity(i);

                }else {
                    Intent i = new Intent(context, SubMenuActivity.class);
                    i.putExtra("menu_id", menuItems.get(position).getId().toString());
                    i.putExtra("menu_name", menuItems.get(position).getCategoryName().toString());
                    context.startActivity(i);
                }

               //for closing the last activities
               MainActivity.mainActivity.finish();
               MenuActivity.menuActivity.finish();

            }
        });

        // The button has its own listener, so taps on it open a dialog and do not trigger the
        // row's navigation.
        holder.itemMenuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ProgressDialog progressDialog = ProgressDialog.show(context, "",
                        "Loading... Please wait...", true);
                progressDialog.dismiss();
                //getting submenu list if there's any
                if (new GetSubMenuCollectionList(context).getSubmenuWithMenuIdFromDatabase(menuItems.get(position).getId()).size() > 0) {

                    AlertDialog.Builder mBuilder = new AlertDialog.Builder(context);
                    // The inflater comes from the row binding above and has no parent view,
                    // because the dialog hosts the layout.
                    final View mView = layoutInflater.inflate(R.layout.dialog_main, null);
                    final ListView lv = mView.findViewById(R.id.mainMenuDialogLv);
                    TextView title = mView.findViewById(R.id.submenuCategoryName);
                    title.setText(menuItems.get(position).getCategoryName().toString());

                    SubMenuListViewAdapter subMenuListViewAdapter = new SubMenuListViewAdapter(menuItems.get(position).getCategoryName(),context,
                            new GetSubMenuCollectionList(context).getSubmenuWithMenuIdFromDatabase(menuItems.get(position).getId()));
                    lv.setAdapter(subMenuListViewAdapter);

                    mBuilder.setView(mView);
                    AlertDialog dialog = mBuilder.create();

                    //set animation to dialog
                    dialog.getWindow().getAttributes().windowAnimations = R.style.DialogTheme;

                    dialog.show();
                }

                //show menu info dialog box
                else {

                    // The info views are inflated outside the try, so a failure here would not be
                    // caught by the handler below.
                    final View mView = layoutInflater.inflate(R.layout.content, null);
                    final TextView categoryInfo = mView.findViewById(R.id.category_info);
                    final TextView submenuCategoryName = mView.findViewById(R.id.submenuCategoryName);
                    final ScrollView scrollViewInfo = mView.findViewById(R.id.infoScrollView);

                    // Any failure in here, for example a category with no info rows so that get(0)
                    // throws, is only logged, and no dialog appears.
                    try {
                        AlertDialog.Builder mBuilder = new AlertDialog.Builder(context);

                        //show the info views
                        categoryInfo.setVisibility(View.VISIBLE);
                        scrollViewInfo.setVisibility(View.VISIBLE);

                        //menu name and information
                        submenuCategoryName.setText(menuItems.get(position).getCategoryName().toString());
                        // The content is HTML-decoded twice, so text that was escaped once (for
                        // example &amp;lt;b&amp;gt;) becomes markup and is then rendered.
                        categoryInfo.setText(Html.fromHtml((Html.fromHtml(new GetMenuInfoCollectionList(context)
                                .getMenuInfoWithMenuId(menuItems.get(position).getId())
                                .get(0).getContent().toString())).toString()));

                        mBuilder.setView(mView);
                        AlertDialog dialog = mBuilder.create();

                        //set animation to dialog
                        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogTheme;

                        dialog.show();

                    }catch (Exception e){
                        Log.e("Exception : ",e.toString());
                    }

                }


            }
        });

        return convertView;

    }

    /**
     * Forwards every click on the row view to the listener that getView sets. The menu button is
     * cached here but gets its own listener in getView.
     */
    public static class ViewHolder implements View.OnClickListener {

        TextView menuItem;
        ImageButton itemMenuButton;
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

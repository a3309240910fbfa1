/*
 * Builds the tiles of a main-menu grid and sends each tap to the matching screen. getView inflates
 * or recycles a cell and fills its label from the MainMenuModel at that position. Its colour and
 * icon come from a fixed table keyed only by position (0 to 11), and so does a click listener on
 * the image. Most tapped positions start another activity and then finish the static
 * MainActivity.mainActivity. Position 11 instead opens a call-centre dialog whose buttons go
 * through callTONumber. That method dials at once when CALL_PHONE is granted and otherwise asks
 * for it. The adapter's Context serves inflation, navigation and the permission request.
 */
package com.tornevex.samonlineapp.samonline;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.tornevex.samonlineapp.samonline.ObjectModels.MainMenuModel;

import java.util.ArrayList;

public class GridViewAdapter extends BaseAdapter {

    /**
     * Backs getCount, getItem and the label text. The two-argument constructor replaces it with
     * the caller's list reference, so the adapter and the caller share one list.
     */
    public ArrayList<MainMenuModel> menuItems = new ArrayList<>();
    int  color = 100;
    Context context;
    LayoutInflater layoutInflater;
    /**
     * Overwritten on every getView call with the holder of the cell being bound; the click
     * listeners never read it.
     */
    ViewHolder holder;

    /**
     * Leaves context null, but getView, the click handlers and callTONumber all dereference it, so
     * only the two-argument constructor yields a usable adapter.
     */
    public GridViewAdapter() {
    }

    public GridViewAdapter(Context context, ArrayList<MainMenuModel> items) {
        // items must be non-null, since size() is called here before anything else.
        Log.d("Customer list size : ", "" + items.size());
        this.context = context;
        this.menuItems = items;

        // Built once per adapter: images cached in memory and on disk, faded in over 2000 ms,
        // scaled to the exact target size and decoded as RGB_565 (2 bytes per pixel, no alpha).
        options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .resetViewBeforeLoading(false)
                .displayer(new FadeInBitmapDisplayer(2000))
                .imageScaleType(ImageScaleType.EXACTLY)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();

    }

    private DisplayImageOptions options;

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
        // The id is just the position, so ids are not stable if items are added or removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent)
    {

        // Fetched lazily on the first bind and kept, so the service lookup runs once per adapter.
        if (layoutInflater == null) {
            layoutInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        // A new cell is inflated only when the grid has none to recycle, and the holder is stored
        // as its tag, so later binds of that cell skip findViewById.
        if (convertView == null) {
            convertView = layoutInflater.inflate(
                    R.layout.grid_item, null);


            holder = new ViewHolder();
            holder. txtItem = convertView
                    .findViewById(R.id.itemText);
            holder. imageView = convertView
                    .findViewById(R.id.itemImage);
            convertView.setTag(holder);

        }
        else {
            // A recycled cell carries the holder set on it when it was first inflated.
            holder = (ViewHolder) convertView.getTag();

        }

        // position must be below menuItems.size(), or get throws IndexOutOfBoundsException.
        holder.txtItem.setText(menuItems.get(position).getCategoryName());

        // The colour and icon depend on the position alone, not on the model. Every branch sets
        // the image background, the text background and the icon, so a recycled cell is fully
        // repainted for positions 0 to 11. For example, position 4 becomes #F9B701 with the money
        // icon.
        if (position==0) {
            holder.imageView.setBackgroundColor(Color.parseColor("#009321"));
            holder.txtItem.setBackgroundColor(Color.parseColor("#009321"));
            holder.imageView.setImageResource(R.drawable.ic_public_black_24dp);
        }
        else if (position==1) {

            holder.imageView.setBackgroundColor(Color.parseColor("#23217C"));
            holder.txtItem.setBackgroundColor(Color.parseColor("#23217C"));
            holder.imageView.setImageResource(R.drawable.ic_router_black_24dp);

        }
        else if (position==2) {

            holder.imageView.setBackgroundColor(Color.parseColor("#F16A00"));
            holder.txtItem.setBackgroundColor(Color.parseColor("#F16A00"));
            holder.imageView.setImageResource(R.drawable.ic_move_to_inbox_black_24dp);

        }
        else if (position==3) {

            holder.imageView.setBackgroundColor(Color.parseColor("#BB1213"));
            holder.txtItem.setBackgroundColor(Color.parseColor("#BB1213"));
            holder.imageView.setImageResource(R.drawable.ic_devices_black_24dp);

        }
        else if (position==4) {

            holder.imageView.setBackgroundColor(Color.parseColor("#F9B701"));
            holder.txtItem.setBackgroundColor(Color.parseColor("#F9B701"));
            holder.imageView.setImageResource(R.drawable.ic_attach_money_black_24dp);
        }
        else if (position==5) {

            holder.imageView.setBackgroundColor(Color.parseColor("#D7AB6D"));
            holder.txtItem.setBackgroundColor(Color.parseColor("#D7AB6D"));
            holder.imageView.setImageResource(R.drawable.ic_link_black_24dp);
        }
        else if (position==6) {

            holder.imageView.setBackgroundColor(Color.parseColor("#2C654A"));
            holder.txtItem.setBackgroundColor(Color.parseColor("#2C654A"));
            holder.imageView.setImageResource(R.drawable.ic_call_split_black_24dp);

        }
        else if (position==7) {

            holder.imageView.setBackgroundColor(Color.parseColor("#4A5B9A"));
            holder.txtItem.setBackgroundColor(Color.parseColor("#4A5B9A"));
            holder.imageView.setImageResource(R.drawable.ic_location_on_black_24dp);
        }
        else if (position==8) {

            // An eight-digit value is read by Color.parseColor as #AARRGGBB; the leading FF alpha
            // makes it fully opaque.
            holder.imageView.setBackgroundColor(Color.parseColor("#FF8F1683"));
            holder.txtItem.setBackgroundColor(Color.parseColor("#FF8F1683"));
            holder.imageView.setImageResource(R.drawable.ic_view_compact_black_24dp);
        }
        else if (position==9) {

            holder.imageView.setBackgroundColor(Color.parseColor("#F50057"));
            holder.txtItem.setBackgroundColor(Color.parseColor("#F50057"));
            holder.imageView.setImageResource(R.drawable.ic_account_balance_black_24dp);
        }
        else if (position==11) {

            holder.imageView.setBackgroundColor(Color.parseColor("#F6B805"));
            holder.txtItem.setBackgroundColor(Color.parseColor("#F6B805"));
            holder.imageView.setImageResource(R.drawable.ic_call_black_24dp);
        }
        else if (position==10) {

            holder.imageView.setBackgroundColor(Color.parseColor("#009999"));
            holder.txtItem.setBackgroundColor(Color.parseColor("#009999"));
           holder.imageView.setImageResource(R.drawable.ic_notifications_active_black_24dp);
        }

        // A fresh listener is attached on every bind. It captures the final position, so a tap
        // acts on the position the cell was last bound to.
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each navigation branch starts the target screen and then finishes
                // MainActivity.mainActivity, so that static field must be non-null when a tile is
                // tapped.
                if (position==0) {
                    Intent intent=new Intent(context,MenuActivity.class);
                    context.startActivity(intent);
                    MainActivity.mainActivity.finish();
                }
                else if (position==3) {
                    Intent intent=new Intent(context,ImageListActivity.class);
                    // Positions 3 and 5 both open ImageListActivity; only the "TvView" extra
                    // ("TVLINK" or "IMLINK") tells them apart.
                    intent.putExtra("TvView","TVLINK");
                    context.startActivity(intent);
                    MainActivity.mainActivity.finish();
                }

                else if (position==2) {
                    Intent intent=new Intent(context,TeamManagementActivity.class);
                    intent.putExtra("type","SAM_FTP");
                    context.startActivity(intent);
                    MainActivity.mainActivity.finish();
                }

                else if (position==4) {
                    Intent intent=new Intent(context,BillMenuActivity.class);
                    context.startActivity(intent);
                    MainActivity.mainActivity.finish();

                }
                else if (position==6) {
                    Intent intent=new Intent(context,BranchActivity.class);
                    intent.putExtra("TvView","TV");
                    context.startActivity(intent);
                    MainActivity.mainActivity.finish();
                }

                else if (position==8) {
                    Intent intent=new Intent(context,PackageMenuActivity.class);
                    intent.putExtra("link","http://172.16.50.6/FTP-3/");
                    intent.putExtra("title","Android Game & Software");
                    intent.putExtra("type","website");
                    context.startActivity(intent);
                    MainActivity.mainActivity.finish();
                }
                else if (position==5) {
                    Intent intent=new Intent(context,ImageListActivity.class);
                    intent.putExtra("TvView","IMLINK");
                    context.startActivity(intent);
                    MainActivity.mainActivity.finish();
                }
                else if (position==7) {

                        Intent intent=new Intent(context,ThanaActivity.class);
                        intent.putExtra("TvView","IMLINK");
                        context.startActivity(intent);
                        MainActivity.mainActivity.finish();


                }
                else if (position==11) {

                    // Position 11 shows a dialog instead of navigating, so MainActivity stays open
                    // here.
                    AlertDialog.Builder mBuilder=new AlertDialog.Builder(context);
                    // The layoutInflater field was set during getView, so it is non-null by the
                    // time a tap can happen.
                    View mView = layoutInflater.inflate(R.layout.call_center_dialog, null);

                    TextView numberOneTxt=mView.findViewById(R.id.numberOneTxt);
                    TextView numberTwoTxt=mView.findViewById(R.id.numberTwoTxt);
                    TextView numberThreeTxt=mView.findViewById(R.id.numberThreeTxt);
                    ImageView callOneBtn=mView.findViewById(R.id.callOneBtn);
                    ImageView callTwoBtn=mView.findViewById(R.id.callTwoBtn);
                    ImageView callThreeBtn=mView.findViewById(R.id.callThreeBtn);
                    ImageView callFourBtn=mView.findViewById(R.id.callFourBtn);
                    mBuilder.setView(mView);
                    final AlertDialog dialog=mBuilder.create();
                    // The window animation is set after create and before show, so it applies when
                    // the dialog appears.
                    dialog.getWindow().getAttributes().windowAnimations = R.style.DialogTheme;
                    dialog.show();

                    // The four buttons each pass one fixed number to callTONumber; the dialog
                    // stays open after a tap.
                    callOneBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            callTONumber("01700000001");
                        }
                    });


                    callTwoBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            callTONumber("01700000002");
                        }
                    });
                    callThreeBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            callTONumber("01700000003");
                        }
                    });
                    callFourBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            callTONumber("01700000004");
                        }
                    });



                }
                // This starts a new if chain rather than continuing the one above. Because
                // position is fixed, at most one branch across both chains runs: position 11 is
                // handled above and 9, 1 and 10 here.
                if (position==9) {
                    Intent intent=new Intent(context,PdfWebViewActivity.class);
                    intent.putExtra("link","https://www.google.com/maps/place/Example+Office/@23.0000000,90.0000000,15z");
                    intent.putExtra("title","গুগল ম্যাপ");
                    intent.putExtra("type","website");
                    context.startActivity(intent);
                    MainActivity.mainActivity.finish();
                }

                else if (position==1) {
                    // RouterSetup receives a link, a title, the type "tutorial" and activity_code
                    // "1" as extras.
                    Intent intent=new Intent(context,RouterSetup.class);
                    intent.putExtra("link","https://www.youtube.com/watch?v=cw4rwXuNhWY");
                    intent.putExtra("title","রাউটার কনফিগারেশন");
                    intent.putExtra("type","tutorial");
                    intent.putExtra("activity_code","1");
                    context.startActivity(intent);
                    MainActivity.mainActivity.finish();

                }
                else if (position==10) {
                    Intent intent=new Intent(context,NoticeInfoActivity.class);
                    context.startActivity(intent);
                    MainActivity.mainActivity.finish();
                }

            }
        });

        return convertView;
    }

    /**
     * Dials the trimmed number with ACTION_CALL, which calls at once. The call starts only if
     * CALL_PHONE is already granted; otherwise the permission is asked for, and the next tap calls.
     */
    void callTONumber(String number){


        // Surrounding spaces are trimmed before the tel: URI is built, so " 123 " becomes
        // "tel:123".
        String dialNumber="tel:"+number.trim();
        Intent callIntent=new Intent(Intent.ACTION_CALL);
        callIntent.setData(Uri.parse(dialNumber));
        // ACTION_CALL needs CALL_PHONE at run time, so the grant is checked before the intent is
        // started.
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) !=
                PackageManager.PERMISSION_GRANTED){
            // The cast requires the adapter's context to be an Activity. The result comes back to
            // that activity with request code 1, and no call is placed on this tap.
            ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.CALL_PHONE}, 1);
        }
        else{
            context.startActivity(callIntent);
        }



    }

    /**
     * Caches a cell's label and image so each cell is looked up once, when it is inflated.
     */
    public static class ViewHolder {
        TextView txtItem;
        ImageView imageView;
    }
}

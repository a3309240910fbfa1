/*
 * A strip across the top of the Activity's content that shows the no-connection message.
 */
package com.velnero.nonet;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class BannerView extends TextView {

    public BannerView(Context context, String message) {
        super(context);
        setText(message);
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.parseColor("#B71C1C"));
        setTextColor(Color.WHITE);
        setPadding(16, 16, 16, 16);
    }
}

/*
 * Stand-in for VideoPlayView (not served by the registry; a video renderer): a plain view that
 * activity_pdf_web_view holds and PdfWebViewActivity shows or hides.
 */
package com.marcinmoskala.videoplayview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class VideoPlayView extends FrameLayout {

    public VideoPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

package com.tornevex.samonlineapp.samonline.NotificationUtils;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.os.SystemClock;
import android.support.v4.app.NotificationCompat;
import android.text.Html;

import com.tornevex.samonlineapp.samonline.R;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class MyNotificationManager {

    private Context mCtx;

    public static final int ID_BIG_NOTIFICATION = 234;
    public static final int ID_SMALL_NOTIFICATION = 235;

    public MyNotificationManager(Context mCtx) {
        this.mCtx = mCtx;
    }

    //the method will show a big notification with an image
    //parameters are title for message title, message for message text, url for the notice image file name and intent to open on tap
    public void showBigNotification(String title, String message, String url, Intent intent) {
        // The request code comes from the thread's CPU time, so separate calls usually get
        // distinct PendingIntents. Two calls that get the same value share one, and
        // FLAG_UPDATE_CURRENT replaces its extras with the later intent's.
        PendingIntent resultPendingIntent;
        resultPendingIntent =
                PendingIntent.getActivity(
                        mCtx,
                        (int) SystemClock.currentThreadTimeMillis(),
                        intent,
                        PendingIntent.FLAG_UPDATE_CURRENT
                );

        NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle();
        bigPictureStyle.setBigContentTitle(title);
        // Html.fromHtml strips markup for the summary line, while setContentText below still gets
        // the raw message.
        bigPictureStyle.setSummaryText(Html.fromHtml(message).toString());
        // The image is fetched synchronously, so this method blocks for the whole download and
        // must not run on the main thread. A failed download passes null and the notification is
        // still shown.
        bigPictureStyle.bigPicture(getBitmapFromURL("http://notices.example/public/noticeImage/" + url));
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(mCtx);
        android.net.Uri alarmSound =  RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        Notification notification;
        notification = mBuilder.setSmallIcon(R.drawable.sam_icon).setTicker(title).setWhen(0)
                .setAutoCancel(true)
                .setContentIntent(resultPendingIntent)
                .setLights(0xffb71c1c,1000,2000)
                .setSound(alarmSound)
                .setContentTitle(title)
                .setStyle(bigPictureStyle)
                .setSmallIcon(R.drawable.sam_icon)
                .setLargeIcon(BitmapFactory.decodeResource(mCtx.getResources(), R.drawable.sam_icon))
                .setContentText(message)
                .build();

        // Repeats setAutoCancel(true) at the flag level; either one makes the notification dismiss
        // when tapped.
        notification.flags |= Notification.FLAG_AUTO_CANCEL;

        NotificationManager notificationManager = (NotificationManager) mCtx.getSystemService(Context.NOTIFICATION_SERVICE);

        // The id is read again here and may differ from the request code above. Equal ids from
        // separate calls make the later notification replace the earlier one.
        notificationManager.notify((int) SystemClock.currentThreadTimeMillis(), notification);
    }

    //the method will show a small notification
    //parameters are title for message title, message for message text and intent to open on tap
    public void showSmallNotification(String title, String message, Intent intent) {
        PendingIntent resultPendingIntent;
        resultPendingIntent =
                PendingIntent.getActivity(
                        mCtx,
                        (int) SystemClock.currentThreadTimeMillis(),
                        intent,
                        PendingIntent.FLAG_UPDATE_CURRENT
                );

        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(mCtx);
        android.net.Uri alarmSound =  RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        Notification notification;
        notification = mBuilder.setSmallIcon(R.drawable.sam_icon).setTicker(title).setWhen(0)
                .setAutoCancel(true)
                .setLights(0xffb71c1c,1000,2000)
                .setSound(alarmSound)
                .setContentIntent(resultPendingIntent)
                .setContentTitle(title)
                .setSmallIcon(R.drawable.sam_icon)
                .setLargeIcon(BitmapFactory.decodeResource(mCtx.getResources(), R.drawable.sam_icon))
                .setContentText(message)
                .build();

        notification.flags |= Notification.FLAG_AUTO_CANCEL;

        NotificationManager notificationManager = (NotificationManager) mCtx.getSystemService(Context.NOTIFICATION_SERVICE);

        // The same id rule as the big notification applies: a repeated value overwrites the shown
        // notification instead of adding one.
        notificationManager.notify((int) SystemClock.currentThreadTimeMillis(), notification);

    }

    /*
    * The method takes an image URL as an argument,
    * downloads it and returns the decoded Bitmap,
    * or null if loading fails
    * */
    private Bitmap getBitmapFromURL(String strURL) {
        // Returns null on any IOException. An undecodable body also gives null, because
        // decodeStream returns null for it. The stream and connection are closed once decoded.
        Bitmap bitmap = null;
        try {
            URL url = new URL(strURL);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            InputStream input = connection.getInputStream();
            bitmap = BitmapFactory.decodeStream(input);
            input.close();
            connection.disconnect();
            return bitmap;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}

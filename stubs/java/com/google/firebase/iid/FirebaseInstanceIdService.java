/*
 * Stand-in for Firebase Instance ID (firebase-iid gets its token from Google's servers): only
 * what MyFirebaseInstanceIDService uses. Starting the service stands for the token source telling
 * it that the token is (re)issued: it calls onTokenRefresh().
 */
package com.google.firebase.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseInstanceIdService extends Service {

    public void onTokenRefresh() {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        onTokenRefresh();
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

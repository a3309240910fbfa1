package com.tornevex.samonlineapp.samonline.SharedPrefManager;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the device token in the app's shared preferences; one instance for the whole app.
 */
public class SharedPrefManager {

    private static final String SHARED_PREF_NAME = "samonline_shared_pref";
    private static final String TAG_TOKEN = "device_token";

    private static SharedPrefManager mInstance;
    private final SharedPreferences sharedPreferences;

    private SharedPrefManager(Context context) {
        sharedPreferences = context.getApplicationContext()
                .getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized SharedPrefManager getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new SharedPrefManager(context);
        }
        return mInstance;
    }

    public boolean saveDeviceToken(String token) {
        return sharedPreferences.edit().putString(TAG_TOKEN, token).commit();
    }

    /**
     * Null until a token has been saved.
     */
    public String getDeviceToken() {
        return sharedPreferences.getString(TAG_TOKEN, null);
    }
}

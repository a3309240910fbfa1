package com.tornevex.samonlineapp.samonline.FireBaseUtility;

import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;
import com.tornevex.samonlineapp.samonline.ObjectModels.TokenModel;
import com.tornevex.samonlineapp.samonline.SharedPrefManager.SharedPrefManager;
import com.tornevex.samonlineapp.samonline.WebApi.ApiConfig;
import com.tornevex.samonlineapp.samonline.WebApi.ApiService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class MyFirebaseInstanceIDService extends FirebaseInstanceIdService {

    private static final String TAG = "MyFirebaseInstanceIdService";
    private Retrofit retrofit;
    public static ApiService apiService;

    /**
     * Runs only when no device token is stored yet, so a later refresh neither overwrites the
     * saved token nor posts it to the server again.
     */
    @Override
    public void onTokenRefresh() {
        // The client and service are rebuilt on every refresh; the static field always holds the
        // most recent instance.
        retrofit = ApiConfig.getClient();
        apiService = retrofit.create(ApiService.class);
        if (SharedPrefManager.getInstance(this).getDeviceToken()==null){
            String refreshedToken = FirebaseInstanceId.getInstance().getToken();
            Log.e("Refreshed token: ", refreshedToken);
            // The token is saved locally before the upload, so it stays stored even if the post
            // below fails.
            storeToken(refreshedToken);
            TokenModel tokenModel = new TokenModel();
            tokenModel.setToken(refreshedToken);
            Call<String> postToken = apiService.postToken(tokenModel);
            // Asynchronous post; the response code is only logged, and a failure is ignored with
            // no retry.
            postToken.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    Log.e("Response code :", String.valueOf(response.code()));
                }
                @Override
                public void onFailure(Call<String> call, Throwable t) {
                }
            });
        }
     }

     private void storeToken(String token) {
        SharedPrefManager.getInstance(getApplicationContext()).saveDeviceToken(token);
    }

}

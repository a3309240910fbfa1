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
     * Runs only when the current token differs from the stored one, so a new token is posted and a
     * token the server already has is not posted again.
     */
    @Override
    public void onTokenRefresh() {
        // The client and service are rebuilt on every refresh; the static field always holds the
        // most recent instance.
        retrofit = ApiConfig.getClient();
        apiService = retrofit.create(ApiService.class);
        final String refreshedToken = FirebaseInstanceId.getInstance().getToken();
        if (!refreshedToken.equals(SharedPrefManager.getInstance(this).getDeviceToken())){
            Log.e("Refreshed token: ", refreshedToken);
            TokenModel tokenModel = new TokenModel();
            tokenModel.setToken(refreshedToken);
            Call<String> postToken = apiService.postToken(tokenModel);
            // Asynchronous post; the token is saved locally only once the server has taken it, so a
            // failed post is tried again on the next refresh.
            postToken.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    Log.e("Response code :", String.valueOf(response.code()));
                    if (response.isSuccessful()) {
                        storeToken(refreshedToken);
                    }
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

package com.tornevex.samonlineapp.samonline.WebApi;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Builds the Retrofit that ApiService is created from. The base URL is the system property
 * "samonline.api.url" when it is set (the start command and the tests point it at the web API
 * stand-in on this machine), else the provider's address.
 */
public class ApiConfig {

    public static final String BASE_URL = "http://api.isp.example/";

    public static String getBaseUrl() {
        return System.getProperty("samonline.api.url", BASE_URL);
    }

    /**
     * Scalars come first so that postToken's plain string reply is read as it is; every other
     * reply is JSON for Gson.
     */
    public static Retrofit getClient() {
        return new Retrofit.Builder()
                .baseUrl(getBaseUrl())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}

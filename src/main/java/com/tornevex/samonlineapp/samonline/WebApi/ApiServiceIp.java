/*
 * Fetches an ISPModel with a GET to the Retrofit base URL itself, since "." adds no path segment.
 */
package com.tornevex.samonlineapp.samonline.WebApi;

import com.tornevex.samonlineapp.samonline.ObjectModels.ISPModel;

import retrofit2.Call;
import retrofit2.http.GET;

public interface ApiServiceIp
{
    @GET(".")
    Call<ISPModel> getISPModel();
}

/*
 * Declares the Retrofit endpoints of the app's web API; each method only builds a Call, and
 * nothing is sent until the caller executes or enqueues it. Paths are relative, so they resolve
 * against the base URL the Retrofit instance was built with, and that instance's converter turns
 * each response body into the model types.
 */
package com.tornevex.samonlineapp.samonline.WebApi;

import com.tornevex.samonlineapp.samonline.ObjectModels.Area;
import com.tornevex.samonlineapp.samonline.ObjectModels.BillInfo;
import com.tornevex.samonlineapp.samonline.ObjectModels.BillTitle;
import com.tornevex.samonlineapp.samonline.ObjectModels.Branch;
import com.tornevex.samonlineapp.samonline.ObjectModels.MainMenuModel;
import com.tornevex.samonlineapp.samonline.ObjectModels.MenuInfo;
import com.tornevex.samonlineapp.samonline.ObjectModels.Notification;
import com.tornevex.samonlineapp.samonline.ObjectModels.PackageDetail;
import com.tornevex.samonlineapp.samonline.ObjectModels.PackageType;
import com.tornevex.samonlineapp.samonline.ObjectModels.SubMenuModel;
import com.tornevex.samonlineapp.samonline.ObjectModels.Thana;
import com.tornevex.samonlineapp.samonline.ObjectModels.TokenModel;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface ApiService
{

    /**
     * The TokenModel is serialized as the request body by the configured converter, and the reply
     * is read as a String.
     */
    @POST("api/SaveToken")
    Call<String> postToken(@Body TokenModel value);

    @GET("api/GetAllMainMenu")
    Call<ArrayList<MainMenuModel>> getMenuItems();

    @GET("api/GetAllSubMenu")
    Call<ArrayList<SubMenuModel>> getSubMenuItems();

    @GET("api/GetAllMenuInfo")
    Call<ArrayList<MenuInfo>> getMenuInfo();

    /**
     * Unlike the other GETs, this body is read as a single object rather than a list.
     */
    @GET("api/GetNotificationDetail")
    Call<Notification> getNotification();

    @GET("api/GetAllCoverage")
    Call<ArrayList<Area>> getAreas();

    @GET("api/GetAllThana")
    Call<ArrayList<Thana>> getThana();

    @GET("api/GetAllBranches")
    Call<ArrayList<Branch>> getBranches();

    @GET("api/GetBillTitles")
    Call<ArrayList<BillTitle>> getBillTitles();

    @GET("api/GetBillInfos")
    Call<ArrayList<BillInfo>> getBillInfos();

    @GET("api/GetAllPackageType")
    Call<ArrayList<PackageType>> getPackageType();

    @GET("api/GetAllPackages")
    Call<ArrayList<PackageDetail>> getPackages();

}

/*
 * Gson reads only the "isp" key of the reply; any other keys are ignored because this class has no
 * fields for them.
 */
package com.tornevex.samonlineapp.samonline.ObjectModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The reply of the ISP lookup (WebApi.ApiServiceIp).
 */
public class ISPModel {

    @SerializedName("isp")
    @Expose
    private String isp;

    public ISPModel() {
    }

    public String getIsp() {
        return isp;
    }

}

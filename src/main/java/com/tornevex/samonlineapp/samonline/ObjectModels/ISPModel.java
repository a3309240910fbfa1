package com.tornevex.samonlineapp.samonline.ObjectModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The reply of the ISP lookup (WebApi.ApiServiceIp).
 */
public class ISPModel {

    @SerializedName("ip")
    @Expose
    private String ip;
    @SerializedName("isp")
    @Expose
    private String isp;

    public ISPModel() {
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getIsp() {
        return isp;
    }

    public void setIsp(String isp) {
        this.isp = isp;
    }
}

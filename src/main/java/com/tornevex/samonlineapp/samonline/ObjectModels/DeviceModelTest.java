package com.tornevex.samonlineapp.samonline.ObjectModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A device found on the network: its IP and MAC address and the vendor lookup of that MAC.
 */
public class DeviceModelTest {

    @SerializedName("ip_address")
    @Expose
    private String ipAddress;
    @SerializedName("mac_address")
    @Expose
    private String macAddress;
    @SerializedName("result")
    @Expose
    private Result result;

    public DeviceModelTest() {
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public Result getResult() {
        return result;
    }

    /**
     * The vendor lookup of a MAC address: the company that made the device and its country code.
     */
    public static class Result {

        @SerializedName("company")
        @Expose
        private String company;
        @SerializedName("country")
        @Expose
        private String country;

        public String getCompany() {
            return company;
        }

        public String getCountry() {
            return country;
        }
    }
}

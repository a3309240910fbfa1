/*
 * Gson writes the single token field under the JSON key "token". The setter is the only accessor.
 */
package com.tornevex.samonlineapp.samonline.ObjectModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The device token posted to api/SaveToken.
 */
public class TokenModel {

    @SerializedName("token")
    @Expose
    private String token;

    public TokenModel() {
    }

    public void setToken(String token) {
        this.token = token;
    }
}

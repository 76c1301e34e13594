package com.cyrovik.aldubasi.data.model.login;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the login answer; the token and user sit under "data".
 */
public class LoginResponse {

    @SerializedName("data")
    private Data mData;

    public Data getData() {
        return mData;
    }
}

package com.cyrovik.aldubasi.data.model.login;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the "data" object of the login answer: the bearer token and the user.
 */
public class Data {

    @SerializedName("token")
    private String mToken;
    @SerializedName("user")
    private User mUser;

    public String getToken() {
        return mToken;
    }

    public User getUser() {
        return mUser;
    }
}

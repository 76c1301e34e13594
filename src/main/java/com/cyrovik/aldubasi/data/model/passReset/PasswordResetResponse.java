package com.cyrovik.aldubasi.data.model.passReset;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the password reset request's answer; the activation code sits under "data".
 */
public class PasswordResetResponse {

    @SerializedName("data")
    private Data mData;

    public Data getData() {
        return mData;
    }
}

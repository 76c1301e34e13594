package com.cyrovik.aldubasi.data.model.register;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the register answer: a success flag, and the token and user under "data".
 */
public class RegisterResponse {

    /**
     * Boxed Boolean: null when the key is absent, and unboxing null throws.
     */
    @SerializedName("success")
    private Boolean mSuccess;
    @SerializedName("data")
    private Data mData;

    public Boolean getSuccess() {
        return mSuccess;
    }

    public Data getData() {
        return mData;
    }
}

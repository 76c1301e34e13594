package com.cyrovik.aldubasi.data.model.subscripe;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the subscription answer; the new subscription sits under "data".
 */
public class SubscribeResponse {

    @SerializedName("data")
    private Data mData;

    public Data getData() {
        return mData;
    }
}

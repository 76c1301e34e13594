package com.cyrovik.aldubasi.data.model.bundles;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of the packages answer: one Datum per package under "data".
 */
public class BundleResponse {

    @SerializedName("data")
    private List<Datum> mData;

    public List<Datum> getData() {
        return mData;
    }
}

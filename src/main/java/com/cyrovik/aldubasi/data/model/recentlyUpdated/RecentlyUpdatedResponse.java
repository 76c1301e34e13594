package com.cyrovik.aldubasi.data.model.recentlyUpdated;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of the recently added products answer: one Datum per product under "data".
 */
public class RecentlyUpdatedResponse {

    @SerializedName("data")
    private List<Datum> mData;

    public List<Datum> getData() {
        return mData;
    }
}

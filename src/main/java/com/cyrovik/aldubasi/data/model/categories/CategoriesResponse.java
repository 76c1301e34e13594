package com.cyrovik.aldubasi.data.model.categories;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of the categories answer: one Datum per category under "data".
 */
public class CategoriesResponse {

    @SerializedName("data")
    private List<Datum> mData;

    public List<Datum> getData() {
        return mData;
    }
}

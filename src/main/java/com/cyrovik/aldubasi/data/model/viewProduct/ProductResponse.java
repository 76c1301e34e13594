package com.cyrovik.aldubasi.data.model.viewProduct;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of a single product answer; the product sits under "data".
 */
public class ProductResponse {

    @SerializedName("data")
    private Data mData;

    public Data getData() {
        return mData;
    }
}

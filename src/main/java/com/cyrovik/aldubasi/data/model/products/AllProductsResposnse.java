package com.cyrovik.aldubasi.data.model.products;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of a category's product list answer; the products sit under "data".
 */
public class AllProductsResposnse {

    @SerializedName("data")
    private Data mData;

    public Data getData() {
        return mData;
    }
}

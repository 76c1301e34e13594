package com.cyrovik.aldubasi.data.model.categories;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of one category with its products.
 */
public class Datum {

    /**
     * Primitive int: an absent id becomes 0.
     */
    @SerializedName("id")
    private int mId;
    @SerializedName("name")
    private String mName;
    /**
     * Null when the key is absent, not an empty list.
     */
    @SerializedName("products")
    private List<Product> mProducts;

    public int getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }

    public List<Product> getProducts() {
        return mProducts;
    }
}

package com.cyrovik.aldubasi.data.model.products;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of the "data" object of a category's product list: the category's products.
 */
public class Data {

    @SerializedName("products")
    private List<Product> mProducts;

    public List<Product> getProducts() {
        return mProducts;
    }
}

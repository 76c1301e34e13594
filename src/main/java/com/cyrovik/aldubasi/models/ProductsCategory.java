/*
 * Pairs a category name and id with its Product list; the constructor keeps the list reference as
 * given, so getArrayList returns that same list, not a copy.
 */
package com.cyrovik.aldubasi.models;

import java.util.List;

public class ProductsCategory {
    String productCategoryName;
    int productCategoryId;
    List<Product> arrayList;

    public ProductsCategory(String productCategoryName, int productCategoryId, List<Product> arrayList) {
        this.productCategoryName = productCategoryName;
        this.productCategoryId = productCategoryId;
        this.arrayList = arrayList;

    }

    public List<Product> getArrayList() {
        return arrayList;
    }

    public String getProductCategoryName() {
        return productCategoryName;
    }

    public int getProductCategoryId() {
        return productCategoryId;
    }
}

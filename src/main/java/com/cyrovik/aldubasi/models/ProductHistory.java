/*
 * Holds one price record for a product (id, price, unit and date), set once by the constructor and
 * read through getters, with no setters; price and date stay as text.
 */
package com.cyrovik.aldubasi.models;

public class ProductHistory {
    int productId;
    String productPrice;
    String productUnit;
    String productDate;

    public ProductHistory(int productId, String productPrice, String productUnit, String productDate) {
        this.productId = productId;
        this.productPrice = productPrice;
        this.productUnit = productUnit;
        this.productDate = productDate;
    }

    public int getProductId() {
        return productId;
    }

    public String getProductPrice() {
        return productPrice;
    }

    public String getProductUnit() {
        return productUnit;
    }

    public String getProductDate() {
        return productDate;
    }
}

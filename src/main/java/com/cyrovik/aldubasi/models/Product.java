/*
 * Holds one product's display data: an int id plus name, description, price, unit, unit quantity
 * and image, all kept as text. Values are set only through the two constructors and read through
 * getters, with no setters. The longer constructor also attaches a list of PriceHistory entries,
 * which the shorter one leaves out.
 */
package com.cyrovik.aldubasi.models;

import com.cyrovik.aldubasi.data.model.recentlyUpdated.PriceHistory;

import java.util.List;

public class Product {
    int productId;
    String productName;
    String productDesc;
    /**
     * Kept as text exactly as passed; nothing here parses it, so any arithmetic on prices must
     * convert it first.
     */
    String productPrice;
    String productUnit;
    String productUnitQty;
    String productImg;
    /**
     * Stays null when the seven-argument constructor is used, and getPriceHistory then returns
     * null.
     */
    List<PriceHistory> priceHistory;

    public Product(int productId, String productName, String productDesc, String productPrice, String productUnit, String productUnitQty, String productImg) {
        this.productId = productId;
        this.productName = productName;
        this.productDesc = productDesc;
        this.productPrice = productPrice;
        this.productUnit = productUnit;
        this.productUnitQty = productUnitQty;
        this.productImg = productImg;

    }

    /**
     * Stores the list reference itself, so later changes a caller makes to that list show through
     * getPriceHistory.
     */
    public Product(int productId, String productName, String productDesc, String productPrice, String productUnit, String productUnitQty, String productImg, List<PriceHistory> priceHistory) {
        this.productId = productId;
        this.productName = productName;
        this.productDesc = productDesc;
        this.productPrice = productPrice;
        this.productUnit = productUnit;
        this.productUnitQty = productUnitQty;
        this.productImg = productImg;
        this.priceHistory = priceHistory;
    }

    public String getProductDesc() {
        return productDesc;
    }

    public String getProductUnitQty() {
        return productUnitQty;
    }

    public int getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductPrice() {
        return productPrice;
    }

    public String getProductUnit() {
        return productUnit;
    }

    public String getProductImg() {
        return productImg;
    }

    public List<PriceHistory> getPriceHistory() {
        return priceHistory;
    }


}

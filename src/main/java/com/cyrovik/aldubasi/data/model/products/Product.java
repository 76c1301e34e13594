/*
 * Describes one product object that Gson reads from JSON: id, name, image, active flag, price,
 * price history and several price/quantity texts. Each value is a mutable field with a getter and
 * setter and no checks. The price history list is untyped here, so its elements keep the generic
 * shapes Gson builds for untyped JSON.
 */
package com.cyrovik.aldubasi.data.model.products;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Product {

    /**
     * id is a primitive int, so a missing id key leaves 0 instead of null, and 0 cannot be told
     * apart from a real id of 0.
     */
    @SerializedName("id")
    private int mId;
    @SerializedName("image")
    private String mImage;
    /**
     * is_active is a boxed Boolean and is null when the key is absent.
     */
    @SerializedName("is_active")
    private Boolean mIsActive;
    @SerializedName("name")
    private String mName;
    /**
     * price is a boxed Long, so it is null when absent, and a JSON value with a fraction fails to
     * parse.
     */
    @SerializedName("price")
    private Long mPrice;
    /**
     * Declared as List<Object>, so Gson fills it with generic values such as maps for JSON
     * objects, strings, and doubles for numbers. Readers must cast each element.
     */
    @SerializedName("priceHistory")
    private List<Object> mPriceHistory;
    @SerializedName("price_statement")
    private String mPriceStatement;
    @SerializedName("price_unit")
    private String mPriceUnit;
    @SerializedName("price_unit_name")
    private String mPriceUnitName;
    /**
     * quantity is text rather than a number, so arithmetic on it needs parsing first.
     */
    @SerializedName("quantity")
    private String mQuantity;

    public int getId() {
        return mId;
    }

    public void setId(int id) {
        mId = id;
    }

    public String getImage() {
        return mImage;
    }

    public void setImage(String image) {
        mImage = image;
    }

    public Boolean getIsActive() {
        return mIsActive;
    }

    public void setIsActive(Boolean isActive) {
        mIsActive = isActive;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public Long getPrice() {
        return mPrice;
    }

    public void setPrice(Long price) {
        mPrice = price;
    }

    public List<Object> getPriceHistory() {
        return mPriceHistory;
    }

    public void setPriceHistory(List<Object> priceHistory) {
        mPriceHistory = priceHistory;
    }

    public String getPriceStatement() {
        return mPriceStatement;
    }

    public void setPriceStatement(String priceStatement) {
        mPriceStatement = priceStatement;
    }

    public String getPriceUnit() {
        return mPriceUnit;
    }

    public void setPriceUnit(String priceUnit) {
        mPriceUnit = priceUnit;
    }

    public String getPriceUnitName() {
        return mPriceUnitName;
    }

    public void setPriceUnitName(String priceUnitName) {
        mPriceUnitName = priceUnitName;
    }

    public String getQuantity() {
        return mQuantity;
    }

    public void setQuantity(String quantity) {
        mQuantity = quantity;
    }

}

/*
 * Describes one recently-updated product item that Gson reads from JSON. It has the same product
 * fields as Product, plus a nested category object read into Category, and its price history is
 * typed as PriceHistory elements instead of untyped values. All values are mutable fields behind
 * getter and setter pairs, and reference-typed fields are null whenever the JSON omits their keys.
 */
package com.cyrovik.aldubasi.data.model.recentlyUpdated;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Datum {

    /**
     * Gson builds this from the nested category JSON object. It is null when the key is missing,
     * so chained calls such as getCategory().getName() need a null check.
     */
    @SerializedName("category")
    private Category mCategory;
    /**
     * A primitive int: a missing id leaves 0, not null.
     */
    @SerializedName("id")
    private int mId;
    @SerializedName("image")
    private String mImage;
    /**
     * is_active is a boxed Boolean, so it has three states: true, false, or null when absent.
     */
    @SerializedName("is_active")
    private Boolean mIsActive;
    @SerializedName("name")
    private String mName;
    @SerializedName("price")
    private Long mPrice;
    /**
     * Each JSON element is read into a PriceHistory object. The list is null, not empty, when the
     * key is absent.
     */
    @SerializedName("priceHistory")
    private List<PriceHistory> mPriceHistory;
    @SerializedName("price_statement")
    private String mPriceStatement;
    @SerializedName("price_unit")
    private String mPriceUnit;
    /**
     * price_unit and price_unit_name are separate text values; nothing here relates one to the
     * other.
     */
    @SerializedName("price_unit_name")
    private String mPriceUnitName;
    @SerializedName("quantity")
    private String mQuantity;

    public Category getCategory() {
        return mCategory;
    }

    public void setCategory(Category category) {
        mCategory = category;
    }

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

    public List<PriceHistory> getPriceHistory() {
        return mPriceHistory;
    }

    public void setPriceHistory(List<PriceHistory> priceHistory) {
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

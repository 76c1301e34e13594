/*
 * Describes one product as returned in JSON, with a nested Category object and a list of
 * PriceHistory entries that Gson fills by key. Callers read the parsed values through the getters,
 * and the setters let instances be built or changed by hand. Most fields are wrappers that stay
 * null when their key is missing, but the id is a primitive.
 */
package com.cyrovik.aldubasi.data.model.viewProduct;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {
    @SerializedName("category")
    private Category mCategory;
    /**
     * A primitive int: a missing or null id key leaves it at 0 rather than null, so an id of 0
     * cannot be told apart from an absent one.
     */
    @SerializedName("id")
    private int mId;
    @SerializedName("image")
    private String mImage;
    @SerializedName("is_active")
    private Boolean mIsActive;
    @SerializedName("name")
    private String mName;
    /**
     * Holds whole numbers only; a JSON price with a fractional part, such as 12.5, makes Gson fail
     * while parsing it into a Long.
     */
    @SerializedName("price")
    private Long mPrice;
    /**
     * Null, not empty, when the key is absent, so check for null before iterating.
     */
    @SerializedName("priceHistory")
    private List<PriceHistory> mPriceHistory;
    @SerializedName("price_statement")
    private String mPriceStatement;
    @SerializedName("price_unit")
    private String mPriceUnit;
    @SerializedName("price_unit_name")
    private String mPriceUnitName;
    /**
     * Kept as text, so any arithmetic on the quantity needs an explicit parse first.
     */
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

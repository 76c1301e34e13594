/*
 * Gson-mapped product with id, name, image, active flag, price plus its statement and unit
 * strings, quantity, and a list of PriceHistory entries under the key "priceHistory". Every field
 * has a plain getter and setter with no checks, so values stay exactly as deserialized.
 */
package com.cyrovik.aldubasi.data.model.categories;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Product {

    /**
     * Primitive int, so a missing "id" leaves it at 0.
     */
    @SerializedName("id")
    private int mId;

    public Boolean getIsActive() {
        return mIsActive;
    }

    public void setIsActive(Boolean isActive) {
        mIsActive = isActive;
    }

    /**
     * Declared after its accessors but mapped like any other field; as a boxed Boolean it is null
     * when "is_active" is absent, so callers must check before unboxing.
     */
    @SerializedName("is_active")
    private Boolean mIsActive;


    @SerializedName("image")
    private String mImage;
    @SerializedName("name")
    private String mName;
    /**
     * The blank line does not detach the annotation; Gson still binds "price" to this Long, which
     * is null when the key is missing.
     */
    @SerializedName("price")

    private Long mPrice;
    @SerializedName("price_statement")
    private String mPriceStatement;
    @SerializedName("price_unit_name")
    private String mPriceUnitName;
    @SerializedName("price_unit")
    private String mPriceUnit;
    /**
     * Quantity arrives as a string, so any arithmetic needs parsing by the caller.
     */
    @SerializedName("quantity")
    private String mQuantity;

    /**
     * Null, not an empty list, when the JSON omits "priceHistory"; the getter and setter share the
     * same list reference.
     */
    @SerializedName("priceHistory")
    private List<PriceHistory> mPriceHistory;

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

    public String getPriceStatement() {
        return mPriceStatement;
    }

    public void setPriceStatement(String priceStatement) {
        mPriceStatement = priceStatement;
    }

    public String getPriceUnitName() {
        return mPriceUnitName;
    }

    public void setPriceUnitName(String priceUnitName) {
        mPriceUnitName = priceUnitName;
    }

    public String getPriceUnit() {
        return mPriceUnit;
    }

    public void setPriceUnit(String priceUnit) {
        mPriceUnit = priceUnit;
    }

    public String getQuantity() {
        return mQuantity;
    }

    public void setQuantity(String quantity) {
        mQuantity = quantity;
    }


    public List<PriceHistory> getPriceHistory() {
        return mPriceHistory;
    }

    public void setPriceHistory(List<PriceHistory> priceHistory) {
        mPriceHistory = priceHistory;
    }
}

/*
 * Holds one price entry from a product's priceHistory array, mapping the creation time, id, price
 * and prices_id reference by JSON key; the id is a primitive int that reads 0 when absent, while
 * the Long fields read null.
 */
package com.cyrovik.aldubasi.data.model.viewProduct;

import com.google.gson.annotations.SerializedName;

public class PriceHistory {
    @SerializedName("created_at")
    private String mCreatedAt;
    @SerializedName("id")
    private int mId;
    @SerializedName("price")
    private Long mPrice;
    @SerializedName("prices_id")
    private Long mPricesId;

    public String getCreatedAt() {
        return mCreatedAt;
    }

    public void setCreatedAt(String createdAt) {
        mCreatedAt = createdAt;
    }

    public int getId() {
        return mId;
    }

    public void setId(int id) {
        mId = id;
    }

    public Long getPrice() {
        return mPrice;
    }

    public void setPrice(Long price) {
        mPrice = price;
    }

    public Long getPricesId() {
        return mPricesId;
    }

    public void setPricesId(Long pricesId) {
        mPricesId = pricesId;
    }

}

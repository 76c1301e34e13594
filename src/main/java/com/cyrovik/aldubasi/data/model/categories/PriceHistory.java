/*
 * Gson-mapped price entry pairing a price with a created_at string and a prices_id reference; each
 * field has a plain getter and setter with no checks.
 */
package com.cyrovik.aldubasi.data.model.categories;

import com.google.gson.annotations.SerializedName;

public class PriceHistory {

    /**
     * Kept as the raw JSON string; no date parsing happens here.
     */
    @SerializedName("created_at")
    private String mCreatedAt;
    @SerializedName("id")
    private int mId;
    /**
     * Boxed Long, so a missing price leaves this null rather than zero, and unboxing it unchecked
     * throws NullPointerException.
     */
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

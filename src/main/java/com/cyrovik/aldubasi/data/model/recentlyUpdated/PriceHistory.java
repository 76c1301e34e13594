package com.cyrovik.aldubasi.data.model.recentlyUpdated;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one "priceHistory" entry of a recently updated item.
 */
public class PriceHistory {

    @SerializedName("created_at")
    private String mCreatedAt;
    @SerializedName("id")
    private int mId;
    /**
     * Primitive int, since the recents list compares it with the current price; a missing price
     * reads as 0.
     */
    @SerializedName("price")
    private int mPrice;
    @SerializedName("prices_id")
    private Long mPricesId;

    public int getPrice() {
        return mPrice;
    }
}

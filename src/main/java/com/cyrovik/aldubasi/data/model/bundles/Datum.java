package com.cyrovik.aldubasi.data.model.bundles;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one subscription package.
 */
public class Datum {

    @SerializedName("id")
    private int mId;
    @SerializedName("name")
    private String mName;
    /**
     * Kept as text, exactly as the card shows it.
     */
    @SerializedName("price")
    private String mPrice;
    /**
     * Length of the subscription in days.
     */
    @SerializedName("subscription_period")
    private int mSubscriptionPeriod;
    @SerializedName("description")
    private String mDescription;

    public int getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }

    public String getPrice() {
        return mPrice;
    }

    public int getSubscriptionPeriod() {
        return mSubscriptionPeriod;
    }

    public String getDescription() {
        return mDescription;
    }
}

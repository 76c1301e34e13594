package com.cyrovik.aldubasi.data.model.paymentMethods;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of the payment methods answer: one Datum per method under "data", cash first.
 */
public class PaymentMethodsResponse {

    @SerializedName("data")
    private List<Datum> mData;

    public List<Datum> getData() {
        return mData;
    }
}

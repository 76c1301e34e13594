/*
 * Collects the validation messages that Gson reads under the paymentMethodId key, as a list of
 * strings that is null when the key is absent.
 */
package com.cyrovik.aldubasi.data.model.paymentUpload;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Errors {

    @SerializedName("paymentMethodId")
    private List<String> mPaymentMethodId;

    public List<String> getPaymentMethodId() {
        return mPaymentMethodId;
    }

    public void setPaymentMethodId(List<String> paymentMethodId) {
        mPaymentMethodId = paymentMethodId;
    }

}

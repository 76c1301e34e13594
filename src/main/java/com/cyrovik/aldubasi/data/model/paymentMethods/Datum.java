/*
 * Describes one payment-method entry that Gson reads from JSON: an id plus account name, account
 * number, paymentMethod text and a payment message. All of these are mutable fields behind getter
 * and setter pairs.
 */
package com.cyrovik.aldubasi.data.model.paymentMethods;

import com.google.gson.annotations.SerializedName;

public class Datum {

    @SerializedName("accountName")
    private String mAccountName;
    @SerializedName("accountNumber")
    private String mAccountNumber;
    /**
     * id is a boxed Long, so an entry without an id key gives null from getId, and unboxing that
     * into a primitive long throws a NullPointerException.
     */
    @SerializedName("id")
    private Long mId;
    @SerializedName("paymentMessage")
    private String mPaymentMessage;
    @SerializedName("paymentMethod")
    private String mPaymentMethod;

    public String getAccountName() {
        return mAccountName;
    }

    public void setAccountName(String accountName) {
        mAccountName = accountName;
    }

    public String getAccountNumber() {
        return mAccountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        mAccountNumber = accountNumber;
    }

    public Long getId() {
        return mId;
    }

    public void setId(Long id) {
        mId = id;
    }

    public String getPaymentMessage() {
        return mPaymentMessage;
    }

    public void setPaymentMessage(String paymentMessage) {
        mPaymentMessage = paymentMessage;
    }

    public String getPaymentMethod() {
        return mPaymentMethod;
    }

    public void setPaymentMethod(String paymentMethod) {
        mPaymentMethod = paymentMethod;
    }

}

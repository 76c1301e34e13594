/*
 * Carries the JSON object that Gson fills for a payment-upload record: the amount, the package,
 * user and payment-method ids, approval and paid flags, and several timestamps. Each value is a
 * mutable field with a getter and setter. No field is checked or derived from another, so any
 * field the JSON omits is null.
 */
package com.cyrovik.aldubasi.data.model.paymentUpload;

import com.google.gson.annotations.SerializedName;

public class Data {

    /**
     * amount is a boxed Long, so a missing key gives null and fractional JSON values fail to parse
     * as a long.
     */
    @SerializedName("amount")
    private Long mAmount;
    @SerializedName("created_at")
    private String mCreatedAt;
    /**
     * enable_at, start_at and the other timestamps stay as unparsed strings.
     */
    @SerializedName("enable_at")
    private String mEnableAt;
    @SerializedName("id")
    private Long mId;
    /**
     * is_approved and is_paid are boxed Booleans with three states: true, false, or null when the
     * key is absent. Callers that test them directly with if need a null check first.
     */
    @SerializedName("is_approved")
    private Boolean mIsApproved;
    @SerializedName("is_paid")
    private Boolean mIsPaid;
    @SerializedName("package_id")
    private Long mPackageId;
    /**
     * paymentMethodId is held as a String, while id, package_id and user_id are Long. Comparing it
     * with a numeric id needs an explicit conversion.
     */
    @SerializedName("paymentMethodId")
    private String mPaymentMethodId;
    @SerializedName("start_at")
    private String mStartAt;
    @SerializedName("updated_at")
    private String mUpdatedAt;
    @SerializedName("user_id")
    private Long mUserId;

    public Long getAmount() {
        return mAmount;
    }

    public void setAmount(Long amount) {
        mAmount = amount;
    }

    public String getCreatedAt() {
        return mCreatedAt;
    }

    public void setCreatedAt(String createdAt) {
        mCreatedAt = createdAt;
    }

    public String getEnableAt() {
        return mEnableAt;
    }

    public void setEnableAt(String enableAt) {
        mEnableAt = enableAt;
    }

    public Long getId() {
        return mId;
    }

    public void setId(Long id) {
        mId = id;
    }

    public Boolean getIsApproved() {
        return mIsApproved;
    }

    public void setIsApproved(Boolean isApproved) {
        mIsApproved = isApproved;
    }

    public Boolean getIsPaid() {
        return mIsPaid;
    }

    public void setIsPaid(Boolean isPaid) {
        mIsPaid = isPaid;
    }

    public Long getPackageId() {
        return mPackageId;
    }

    public void setPackageId(Long packageId) {
        mPackageId = packageId;
    }

    public String getPaymentMethodId() {
        return mPaymentMethodId;
    }

    public void setPaymentMethodId(String paymentMethodId) {
        mPaymentMethodId = paymentMethodId;
    }

    public String getStartAt() {
        return mStartAt;
    }

    public void setStartAt(String startAt) {
        mStartAt = startAt;
    }

    public String getUpdatedAt() {
        return mUpdatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        mUpdatedAt = updatedAt;
    }

    public Long getUserId() {
        return mUserId;
    }

    public void setUserId(Long userId) {
        mUserId = userId;
    }

}

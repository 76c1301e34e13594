/*
 * Gson-mapped user with the same JSON keys and accessors as the login User. Here bundle is typed
 * Object, so it accepts whatever JSON value arrives instead of requiring a number.
 */
package com.cyrovik.aldubasi.data.model.otpVerify;

import com.google.gson.annotations.SerializedName;

public class User {

    /**
     * Gson fills an Object field by its default mapping: a Double for a number, a String, a
     * Boolean, a LinkedTreeMap for an object, an ArrayList for an array, or null. Callers must
     * check the runtime type before casting.
     */
    @SerializedName("bundle")
    private Object mBundle;
    /**
     * Boxed Long, so this is null when "id" is missing.
     */
    @SerializedName("id")
    private Long mId;
    @SerializedName("isNumberVerified")
    private Boolean mIsNumberVerified;
    @SerializedName("isPaymentConfirmed")
    private Boolean mIsPaymentConfirmed;
    @SerializedName("is_verified")
    private Boolean mIsVerified;

    @SerializedName("name")
    private String mName;
    @SerializedName("phone")
    private String mPhone;
    /**
     * Typed Boolean, so a numeric value under "selectedPaymentId" fails deserialization.
     */
    @SerializedName("selectedPaymentId")
    private Boolean mSelectedPaymentId;
    /**
     * Kept as a string, which preserves any leading zeros the server sends.
     */
    @SerializedName("verification_code")
    private String mVerificationCode;

    public Object getBundle() {
        return mBundle;
    }

    public void setBundle(Object bundle) {
        mBundle = bundle;
    }

    public Long getId() {
        return mId;
    }

    public void setId(Long id) {
        mId = id;
    }

    public Boolean getIsNumberVerified() {
        return mIsNumberVerified;
    }

    public void setIsNumberVerified(Boolean isNumberVerified) {
        mIsNumberVerified = isNumberVerified;
    }

    public Boolean getIsPaymentConfirmed() {
        return mIsPaymentConfirmed;
    }

    public void setIsPaymentConfirmed(Boolean isPaymentConfirmed) {
        mIsPaymentConfirmed = isPaymentConfirmed;
    }

    public Boolean getIsVerified() {
        return mIsVerified;
    }

    public void setIsVerified(Boolean isVerified) {
        mIsVerified = isVerified;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public String getPhone() {
        return mPhone;
    }

    public void setPhone(String phone) {
        mPhone = phone;
    }

    public Boolean getSelectedPaymentId() {
        return mSelectedPaymentId;
    }

    public void setSelectedPaymentId(Boolean selectedPaymentId) {
        mSelectedPaymentId = selectedPaymentId;
    }

    public String getVerificationCode() {
        return mVerificationCode;
    }

    public void setVerificationCode(String verificationCode) {
        mVerificationCode = verificationCode;
    }

}

/*
 * Gson-mapped user with id, name, phone, bundle, verification and payment flags, and a
 * verification code string; every field has a plain getter and setter. The otpVerify package
 * declares another User with the same keys, so the import decides which one is used.
 */
package com.cyrovik.aldubasi.data.model.login;

import com.google.gson.annotations.SerializedName;

public class User {

    /**
     * Primitive int, so a missing "bundle" reads as 0, while a non-numeric string there makes Gson
     * throw JsonSyntaxException.
     */
    @SerializedName("bundle")
    private int mBundle;

    @SerializedName("id")
    private Long mId;
    /**
     * The three flags are boxed Booleans, so each is null when absent and must be checked before
     * unboxing.
     */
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


    public int getBundle() {
        return mBundle;
    }

    public void setBundle(int bundle) {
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

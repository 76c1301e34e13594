/*
 * Describes a user object that Gson reads from JSON: id, name, phone, verification code, several
 * status flags and a bundle value. Each is a mutable field with a getter and setter, and no field
 * is checked or derived from another. Boxed types mean every absent key reads as null, so flags
 * need null checks before they are unboxed.
 */
package com.cyrovik.aldubasi.data.model.register;

import com.google.gson.annotations.SerializedName;

public class User {

    /**
     * bundle is typed Object, so Gson stores whatever JSON shape arrives as generic values, for
     * example a map for an object or null. Readers must cast it.
     */
    @SerializedName("bundle")
    private Object mBundle;
    @SerializedName("id")
    private Long mId;
    /**
     * isNumberVerified, isPaymentConfirmed and is_verified are separate boxed Booleans. Each can
     * be true, false or null independently of the others.
     */
    @SerializedName("isNumberVerified")
    private Boolean mIsNumberVerified;
    @SerializedName("isPaymentConfirmed")
    private Boolean mIsPaymentConfirmed;
    @SerializedName("is_verified")
    private Boolean mIsVerified;
    @SerializedName("name")
    private String mName;
    /**
     * phone is kept as a String here, unlike the Long phone in the password-reset data.
     */
    @SerializedName("phone")
    private String mPhone;
    /**
     * Typed Boolean, so Gson reads a JSON true, false or null under selectedPaymentId.
     */
    @SerializedName("selectedPaymentId")
    private Boolean mSelectedPaymentId;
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

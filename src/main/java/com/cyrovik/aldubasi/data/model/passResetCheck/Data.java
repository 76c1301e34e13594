/*
 * Holds the values Gson reads from a JSON object with the keys activation_code, created_at, phone,
 * token and updated_at. Each value sits in a mutable field behind a plain getter and setter, with
 * no validation or conversion.
 */
package com.cyrovik.aldubasi.data.model.passResetCheck;

import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("activation_code")
    private String mActivationCode;
    @SerializedName("created_at")
    private String mCreatedAt;
    /**
     * phone is a boxed Long, so Gson needs a JSON number (or a numeric string) that fits in 64
     * bits, and a missing key leaves it null rather than 0.
     */
    @SerializedName("phone")
    private Long mPhone;
    @SerializedName("token")
    private String mToken;
    /**
     * Both timestamps stay as raw strings; nothing here parses them into dates.
     */
    @SerializedName("updated_at")
    private String mUpdatedAt;

    public String getActivationCode() {
        return mActivationCode;
    }

    public void setActivationCode(String activationCode) {
        mActivationCode = activationCode;
    }

    public String getCreatedAt() {
        return mCreatedAt;
    }

    public void setCreatedAt(String createdAt) {
        mCreatedAt = createdAt;
    }

    public Long getPhone() {
        return mPhone;
    }

    public void setPhone(Long phone) {
        mPhone = phone;
    }

    public String getToken() {
        return mToken;
    }

    public void setToken(String token) {
        mToken = token;
    }

    public String getUpdatedAt() {
        return mUpdatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        mUpdatedAt = updatedAt;
    }

}

/*
 * Gson-mapped payload with the keys activation_code, created_at, password_reset_msg, phone and
 * token, each held as a string with a plain getter and setter.
 */
package com.cyrovik.aldubasi.data.model.passReset;

import com.google.gson.annotations.SerializedName;

public class Data {

    /**
     * A missing key leaves this null, and a numeric JSON value is read as its text, keeping
     * leading zeros.
     */
    @SerializedName("activation_code")
    private String mActivationCode;

    @SerializedName("created_at")
    private String mCreatedAt;

    @SerializedName("password_reset_msg")
    private String mPasswordResetMsg;

    @SerializedName("phone")
    private String mPhone;

    /**
     * The token is stored and returned unchanged; nothing here checks its format or age.
     */
    @SerializedName("token")
    private String mToken;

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

    public String getPasswordResetMsg() {
        return mPasswordResetMsg;
    }

    public void setPasswordResetMsg(String passwordResetMsg) {
        mPasswordResetMsg = passwordResetMsg;
    }

    public String getPhone() {
        return mPhone;
    }

    public void setPhone(String phone) {
        mPhone = phone;
    }

    public String getToken() {
        return mToken;
    }

    public void setToken(String token) {
        mToken = token;
    }

}

/*
 * Request body with phone, password and two FCM values, serialized by Gson under the keys shown.
 * Fields have getters only, so a caller fills them through the nested Builder, whose with-methods
 * each store one value and return the same Builder for chaining; build then copies all four into a
 * new Login.
 */
package com.cyrovik.aldubasi.data.model.login;

import com.google.gson.annotations.SerializedName;

public class Login {

    @SerializedName("FCMToken")
    private String mFCMToken;
    @SerializedName("FCMid")
    private String mFCMid;
    @SerializedName("password")
    private String mPassword;
    @SerializedName("phone")
    private String mPhone;

    public String getFCMToken() {
        return mFCMToken;
    }

    public String getFCMid() {
        return mFCMid;
    }

    public String getPassword() {
        return mPassword;
    }

    public String getPhone() {
        return mPhone;
    }

    public static class Builder {

        private String mFCMToken;
        private String mFCMid;
        private String mPassword;
        private String mPhone;

        public Login.Builder withFCMToken(String fCMToken) {
            mFCMToken = fCMToken;
            return this;
        }

        public Login.Builder withFCMid(String fCMid) {
            mFCMid = fCMid;
            return this;
        }

        public Login.Builder withPassword(String password) {
            mPassword = password;
            return this;
        }

        public Login.Builder withPhone(String phone) {
            mPhone = phone;
            return this;
        }

        /**
         * Values never set stay null, and Gson by default omits null fields when serializing, so
         * those keys are left out of the JSON.
         */
        public Login build() {
            Login login = new Login();
            login.mFCMToken = mFCMToken;
            login.mFCMid = mFCMid;
            login.mPassword = mPassword;
            login.mPhone = mPhone;
            return login;
        }

    }

}

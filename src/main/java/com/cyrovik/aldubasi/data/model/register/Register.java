/*
 * Carries the values for a registration JSON object: name, phone, password, password confirmation
 * and two FCM values. Register has no setters, so code fills it through the nested Builder: chain
 * the with methods, then call build. When Gson serializes it with default settings, fields left
 * null are left out of the JSON.
 */
package com.cyrovik.aldubasi.data.model.register;

import com.google.gson.annotations.SerializedName;

public class Register {

    @SerializedName("FCMToken")
    private String mFCMToken;
    @SerializedName("FCMid")
    private String mFCMid;
    @SerializedName("name")
    private String mName;
    @SerializedName("password")
    private String mPassword;
    /**
     * Serialized as password_confirmation. Nothing here checks that it matches the password.
     */
    @SerializedName("password_confirmation")
    private String mPasswordConfirmation;
    @SerializedName("phone")
    private String mPhone;

    public String getFCMToken() {
        return mFCMToken;
    }

    public String getFCMid() {
        return mFCMid;
    }

    public String getName() {
        return mName;
    }

    public String getPassword() {
        return mPassword;
    }

    public String getPasswordConfirmation() {
        return mPasswordConfirmation;
    }

    public String getPhone() {
        return mPhone;
    }

    /**
     * Each with method stores one value and returns this, so calls chain in any order. A value set
     * twice keeps the last call's value.
     */
    public static class Builder {

        private String mFCMToken;
        private String mFCMid;
        private String mName;
        private String mPassword;
        private String mPasswordConfirmation;
        private String mPhone;

        public Builder withFCMToken(String fCMToken) {
            mFCMToken = fCMToken;
            return this;
        }

        public Builder withFCMid(String fCMid) {
            mFCMid = fCMid;
            return this;
        }

        public Builder withName(String name) {
            mName = name;
            return this;
        }

        public Builder withPassword(String password) {
            mPassword = password;
            return this;
        }

        public Builder withPasswordConfirmation(String passwordConfirmation) {
            mPasswordConfirmation = passwordConfirmation;
            return this;
        }

        public Builder withPhone(String phone) {
            mPhone = phone;
            return this;
        }

        /**
         * Copies the builder's current values into a new Register; it can reach the private fields
         * because Builder is nested in Register. Later with calls on the same builder do not
         * change a Register already built, so one builder can produce several instances.
         */
        public Register build() {
            Register register = new Register();
            register.mFCMToken = mFCMToken;
            register.mFCMid = mFCMid;
            register.mName = mName;
            register.mPassword = mPassword;
            register.mPasswordConfirmation = mPasswordConfirmation;
            register.mPhone = mPhone;
            return register;
        }

    }

}

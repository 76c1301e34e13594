/*
 * Gson-mapped per-field messages nested in LoginError, with string lists under "password" and
 * "phone"; either list is null when its key is absent.
 */
package com.cyrovik.aldubasi.data.model.login;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Errors {

    @SerializedName("password")
    private List<String> mPassword;
    @SerializedName("phone")
    private List<String> mPhone;

    public List<String> getPassword() {
        return mPassword;
    }

    public void setPassword(List<String> password) {
        mPassword = password;
    }

    public List<String> getPhone() {
        return mPhone;
    }

    public void setPhone(List<String> phone) {
        mPhone = phone;
    }

}

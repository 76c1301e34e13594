/*
 * Holds per-field validation messages that Gson reads under the keys name, password and phone.
 * Each key maps to a list of strings, and any key the JSON lacks leaves its list null, so callers
 * check each list before reading it.
 */
package com.cyrovik.aldubasi.data.model.register;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Errors {

    @SerializedName("name")
    private List<String> mName;
    @SerializedName("password")
    private List<String> mPassword;
    @SerializedName("phone")
    private List<String> mPhone;

    public List<String> getName() {
        return mName;
    }

    public void setName(List<String> name) {
        mName = name;
    }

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

/*
 * Models a category object that Gson reads from JSON with id, is_active and name, each in a
 * mutable field behind a getter and setter.
 */
package com.cyrovik.aldubasi.data.model.recentlyUpdated;

import com.google.gson.annotations.SerializedName;

public class Category {

    /**
     * A primitive int, so an absent id reads as 0 rather than null.
     */
    @SerializedName("id")
    private int mId;
    @SerializedName("is_active")
    private Boolean mIsActive;
    @SerializedName("name")
    private String mName;

    public int getId() {
        return mId;
    }

    public void setId(int id) {
        mId = id;
    }

    public Boolean getIsActive() {
        return mIsActive;
    }

    public void setIsActive(Boolean isActive) {
        mIsActive = isActive;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

}

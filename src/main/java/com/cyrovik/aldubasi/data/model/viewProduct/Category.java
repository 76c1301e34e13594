/*
 * Maps a product's category object from JSON by key to an id, an active flag and a name, with
 * plain getters and setters; each field is a wrapper type, so an absent key yields null.
 */
package com.cyrovik.aldubasi.data.model.viewProduct;

import com.google.gson.annotations.SerializedName;

public class Category {
    @SerializedName("id")
    private Long mId;
    @SerializedName("is_active")
    private Boolean mIsActive;
    @SerializedName("name")
    private String mName;

    public Long getId() {
        return mId;
    }

    public void setId(Long id) {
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

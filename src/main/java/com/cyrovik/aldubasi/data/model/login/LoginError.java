/*
 * Gson-mapped error body holding a message string and an Errors object; both are null when their
 * JSON keys are missing.
 */
package com.cyrovik.aldubasi.data.model.login;

import com.google.gson.annotations.SerializedName;

public class LoginError {

    @SerializedName("errors")
    private Errors mErrors;
    @SerializedName("message")
    private String mMessage;

    public Errors getErrors() {
        return mErrors;
    }

    public void setErrors(Errors errors) {
        mErrors = errors;
    }

    public String getMessage() {
        return mMessage;
    }

    public void setMessage(String message) {
        mMessage = message;
    }

}

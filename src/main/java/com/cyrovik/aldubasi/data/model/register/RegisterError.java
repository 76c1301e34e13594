/*
 * Models a registration error body: a top-level message plus an errors object, which Gson reads
 * into Errors with its per-field message lists.
 */
package com.cyrovik.aldubasi.data.model.register;

import com.google.gson.annotations.SerializedName;

public class RegisterError {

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

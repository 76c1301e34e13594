/*
 * Models a JSON error body: a top-level message plus an errors object, which Gson reads into
 * Errors with its paymentMethodId message list.
 */
package com.cyrovik.aldubasi.data.model.paymentUpload;

import com.google.gson.annotations.SerializedName;

public class PaymentUploadError {

    @SerializedName("errors")
    private Errors mErrors;
    /**
     * message is null when the body has no message key, so display code must not assume text is
     * present.
     */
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

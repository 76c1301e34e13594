package com.cyrovik.aldubasi.data.model.paymentUpload;

/**
 * Gson model of the payment upload answer. The app only looks at the HTTP status of this call, so no key
 * is read and Gson fills nothing.
 */
public class PaymentUploadResponse {
}

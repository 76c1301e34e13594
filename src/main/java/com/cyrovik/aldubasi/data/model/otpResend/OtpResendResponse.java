package com.cyrovik.aldubasi.data.model.otpResend;

/**
 * Gson model of the verification code resend answer. The app only looks at the HTTP status of this call, so no key
 * is read and Gson fills nothing.
 */
public class OtpResendResponse {
}

package com.cyrovik.aldubasi.data.model.passResetAmend;

/**
 * Gson model of the new password answer. The app only looks at the HTTP status of this call, so no key
 * is read and Gson fills nothing.
 */
public class PasswordResetAmendResponse {
}

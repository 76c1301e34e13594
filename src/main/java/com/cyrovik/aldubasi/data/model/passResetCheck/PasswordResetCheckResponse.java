package com.cyrovik.aldubasi.data.model.passResetCheck;

/**
 * Gson model of the password reset code check answer. The app only looks at the HTTP status of this call, so no key
 * is read and Gson fills nothing.
 */
public class PasswordResetCheckResponse {
}

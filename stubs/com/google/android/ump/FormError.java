/*
 * Stand-in for the consent service's SDK, which no registry here serves: only the members this app
 * calls. See README.md.
 */
package com.google.android.ump;

/** Why a consent request or form failed. */
public class FormError {
    private final String message;

    public FormError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}

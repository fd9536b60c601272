/*
 * Carries one integer outcome, set in the constructor and read through getCode, and it never
 * changes afterwards.
 */
package com.obraren.tool.auth;

/** The end of an account sign-in: 0 bound, -1 not possible here (no app, cancelled), -2 refused. */
public class AuthResult {
    private final int code;

    public AuthResult(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}

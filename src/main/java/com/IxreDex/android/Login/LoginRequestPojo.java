/*
 * Gson serialises these fields by name, which gives the LoginName and Password keys of the login
 * body.
 */
package com.IxreDex.android.Login;

/**
 * Login request body.
 */
public class LoginRequestPojo {

    private String LoginName;
    private String Password;

    public LoginRequestPojo(String loginName, String password) {
        LoginName = loginName;
        Password = password;
    }
}

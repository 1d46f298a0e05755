package com.valrenor.module.marriage.bean;

import java.io.Serializable;

/**
 * The result of registering or logging in: the token.
 */
public class UserRegistBean implements Serializable {

    private String token;

    public String getToken() {
        return token;
    }
}

/*
 * Holds the token and first-login flag of a login reply, alongside BaseBean's code and message.
 */
package com.elnovia.shoubiao.login.bean;

import com.elnovia.shoubiao.base.BaseBean;

/**
 * Login reply (/app/login).
 */
public class LoginInfoBean extends BaseBean {
    private String token;
    /**
     * A firstLogin of 0 makes LoginActivity open MainActivity with isFirst true.
     */
    private int firstLogin;

    public String getToken() {
        return token;
    }

    public int getFirstLogin() {
        return firstLogin;
    }
}

/*
 * Holds the signed-in account name in a lazily created, process-wide singleton. It also exposes
 * two key constants named for the user's account and password.
 */
package com.evreza.hqcustomer.data.cache;

/**
 * @desc 登录用户缓存
 */
public class LoginUserCache {

    public static final String SP_USER_ACCOUNT = "spUserAccount";
    public static final String SP_USER_PASSWORD = "spUserPassword";

    private String account;

    private static LoginUserCache mInstance;

    private LoginUserCache() {
    }

    /**
     * The first call creates the instance, and every later call returns that same object. So an
     * account set once is seen by all callers.
     */
    public static LoginUserCache getInstance() {
        if (mInstance == null) {
            mInstance = new LoginUserCache();
        }
        return mInstance;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

}

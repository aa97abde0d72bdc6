package com.elnovia.shoubiao.net;

/**
 * The client the version check goes through; it is the same server as RetrofitClient.
 */
public class RetrofitClient2 {

    public static RetrofitClient getInstance() {
        return RetrofitClient.getInstance();
    }
}

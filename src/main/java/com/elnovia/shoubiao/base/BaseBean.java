package com.elnovia.shoubiao.base;

/**
 * The reply every call gets: code 1 is success, 403 is "not signed in", anything else an error
 * whose text is msg. url is set where a reply hands back a link.
 */
public class BaseBean {

    private int code;
    private String msg;
    private String url;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}

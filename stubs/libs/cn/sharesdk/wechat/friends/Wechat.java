// Stand-in for ShareSDK (cn.sharesdk), because no registry serves it here.
package cn.sharesdk.wechat.friends;

/**
 * WeChat chat sharing; only its platform name is used.
 */
public final class Wechat {

    public static final String NAME = "Wechat";

    private Wechat() {
    }
}

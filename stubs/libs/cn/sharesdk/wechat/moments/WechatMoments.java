// Stand-in for ShareSDK (cn.sharesdk), because no registry serves it here.
package cn.sharesdk.wechat.moments;

/**
 * WeChat moments sharing; only its platform name is used.
 */
public final class WechatMoments {

    public static final String NAME = "WechatMoments";

    private WechatMoments() {
    }
}

// Stand-in for ShareSDK (cn.sharesdk), because no registry serves it here. Plain stand-in: no real
// sharing.
package cn.sharesdk.framework;

public class ShareSDK {

    public static Platform getPlatform(String name) {
        return new Platform(name);
    }
}

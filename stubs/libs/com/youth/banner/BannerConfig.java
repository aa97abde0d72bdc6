// Stand-in for com.youth.banner 1.4.x (youth banner): no registry serves that library here.
package com.youth.banner;

public class BannerConfig {
    /** Banner style with one dot per image, the current one highlighted. */
    public static final int CIRCLE_INDICATOR = 1;
}

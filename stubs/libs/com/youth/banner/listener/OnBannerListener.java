// Stand-in for com.youth.banner 1.4.x (youth banner): no registry serves that library here.
package com.youth.banner.listener;

public interface OnBannerListener {
    /** Called with the 0-based index, into the image list, of the tapped page. */
    void OnBannerClick(int position);
}

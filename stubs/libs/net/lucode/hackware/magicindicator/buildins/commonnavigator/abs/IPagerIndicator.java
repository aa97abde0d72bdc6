// Stand-in for net.lucode.hackware.magicindicator (MagicIndicator): no registry serves that library here.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.graphics.Rect;

import java.util.List;

/** The mark under the titles of a CommonNavigator. */
public interface IPagerIndicator {
    /** Bounds of every title, in the coordinates of the indicator. */
    void onPositionDataProvide(List<Rect> titleBounds);

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);
}

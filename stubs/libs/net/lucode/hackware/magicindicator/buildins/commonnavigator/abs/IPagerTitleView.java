// Stand-in for net.lucode.hackware.magicindicator (MagicIndicator): no registry serves that library here.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/** One title of a CommonNavigator. */
public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    /** The page of this title is coming in; enterPercent goes from 0 to 1. */
    void onEnter(int index, int totalCount, float enterPercent);

    /** The page of this title is going out; leavePercent goes from 0 to 1. */
    void onLeave(int index, int totalCount, float leavePercent);
}

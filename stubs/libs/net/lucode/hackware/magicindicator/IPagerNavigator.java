// Stand-in for net.lucode.hackware.magicindicator (MagicIndicator): no registry serves that library here.
package net.lucode.hackware.magicindicator;

/** The view shown by a MagicIndicator; it follows the pager's scrolling and selection. */
public interface IPagerNavigator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);
}

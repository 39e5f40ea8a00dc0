/*
 * Stand-in for MagicIndicator (net.lucode.hackware:MagicIndicator, not served on Maven Central): a title in the
 * CommonNavigator, told when it is selected and how far the pager has moved away from it (onLeave) or onto it
 * (onEnter), as a 0..1 percent.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {
    void onSelected(int index, int totalCount);
    void onDeselected(int index, int totalCount);
    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);
    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}

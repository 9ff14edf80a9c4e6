// Stand-in for MagicIndicator's IPagerIndicator (not served on Maven Central).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

/** Marks the current tab; implementations are Views drawn over the titles. */
public interface IPagerIndicator {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /** Where each title is, once the titles are laid out. */
    void onPositionDataProvide(List<PositionData> dataList);
}

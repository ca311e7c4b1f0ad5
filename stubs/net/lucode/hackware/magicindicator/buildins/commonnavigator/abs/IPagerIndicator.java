// Stand-in for MagicIndicator's indicator interface (net.lucode.hackware.magicindicator, JitPack only).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.graphics.Rect;

import java.util.List;

public interface IPagerIndicator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /** The bounds of each title, left to right, in the navigator's coordinates. */
    void onPositionDataProvide(List<Rect> titleBounds);
}

/* Stand-in for MagicIndicator: IPagerIndicator, the view drawn under the titles, given the titles' places and the pager's scroll. */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.graphics.Rect;

import java.util.List;

public interface IPagerIndicator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    /**
     * Gets Rects here; the library passes PositionData objects.
     */
    void onPositionDataProvide(List<Rect> titlePositions);
}

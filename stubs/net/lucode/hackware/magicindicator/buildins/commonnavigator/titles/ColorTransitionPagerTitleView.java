// Stand-in for MagicIndicator's ColorTransitionPagerTitleView (net.lucode.hackware.magicindicator,
// JitPack only): the tab title whose colour changes with the selection.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;

public class ColorTransitionPagerTitleView extends SimplePagerTitleView {
    public ColorTransitionPagerTitleView(Context context) {
        super(context);
    }
}

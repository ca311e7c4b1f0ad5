// Stand-in for MagicIndicator's CommonNavigator (net.lucode.hackware.magicindicator, JitPack only):
// lays the adapter's titles out in a row, weighted, with the indicator drawn over them.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

public class CommonNavigator extends FrameLayout implements IPagerNavigator {
    private CommonNavigatorAdapter mAdapter;
    private float mScrollPivotX = 0.5f;
    private LinearLayout mTitleContainer;
    private IPagerIndicator mIndicator;
    private int mSelected;

    public CommonNavigator(Context context) {
        super(context);
    }

    public CommonNavigatorAdapter getAdapter() {
        return mAdapter;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        mAdapter = adapter;
        if (getParent() != null) onAttachToMagicIndicator();
    }

    public float getScrollPivotX() {
        return mScrollPivotX;
    }

    public void setScrollPivotX(float scrollPivotX) {
        mScrollPivotX = scrollPivotX;
    }

    @Override
    public void onAttachToMagicIndicator() {
        removeAllViews();
        mTitleContainer = new LinearLayout(getContext());
        mTitleContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(mTitleContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mIndicator = null;
        if (mAdapter == null) return;
        int count = mAdapter.getCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = mAdapter.getTitleView(getContext(), i);
            if (title instanceof View) {
                // Titles always split the width by weight, as the library does only in adjust
                // mode; there is no horizontal scrolling, and the indicator later gets plain title
                // bounds with no content bounds.
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT,
                        mAdapter.getTitleWeight(getContext(), i));
                mTitleContainer.addView((View) title, lp);
            }
        }
        mIndicator = mAdapter.getIndicator(getContext());
        if (mIndicator instanceof View) {
            addView((View) mIndicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        onPageSelected(mSelected);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mIndicator == null || mTitleContainer == null) return;
        List<Rect> bounds = new ArrayList<>();
        for (int i = 0; i < mTitleContainer.getChildCount(); i++) {
            View v = mTitleContainer.getChildAt(i);
            bounds.add(new Rect(v.getLeft(), v.getTop(), v.getRight(), v.getBottom()));
        }
        mIndicator.onPositionDataProvide(bounds);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mIndicator != null) mIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public void onPageSelected(int position) {
        mSelected = position;
        if (mTitleContainer != null) {
            int count = mTitleContainer.getChildCount();
            for (int i = 0; i < count; i++) {
                View v = mTitleContainer.getChildAt(i);
                if (v instanceof IPagerTitleView) {
                    // Only onSelected and onDeselected are called; the library also sends its
                    // titles enter and leave progress while scrolling, so colours here switch at
                    // once instead of fading.
                    if (i == position) ((IPagerTitleView) v).onSelected(i, count);
                    else ((IPagerTitleView) v).onDeselected(i, count);
                }
            }
        }
        if (mIndicator != null) mIndicator.onPageSelected(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (mIndicator != null) mIndicator.onPageScrollStateChanged(state);
    }
}

// Stand-in for MagicIndicator's LinePagerIndicator (net.lucode.hackware.magicindicator, JitPack
// only): a line under the current title that follows the pager's scroll.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LinePagerIndicator extends View implements IPagerIndicator {
    /** The line spans the whole title. */
    public static final int MODE_MATCH_EDGE = 0;
    /** The line is as wide as the title's content. */
    public static final int MODE_WRAP_CONTENT = 1;
    /** The line is lineWidth wide, centred under the title. */
    public static final int MODE_EXACTLY = 2;

    private int mMode;
    private float mLineWidth;
    private float mLineHeight;
    private float mYOffset;
    private List<Integer> mColors = new ArrayList<>();
    private List<Rect> mTitleBounds = new ArrayList<>();
    private int mPosition;
    private float mOffset;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mLineRect = new RectF();

    public LinePagerIndicator(Context context) {
        super(context);
        mLineHeight = 3 * context.getResources().getDisplayMetrics().density;
        mLineWidth = 10 * context.getResources().getDisplayMetrics().density;
    }

    public int getMode() {
        return mMode;
    }

    public void setMode(int mode) {
        mMode = mode;
    }

    public float getLineWidth() {
        return mLineWidth;
    }

    public void setLineWidth(float lineWidth) {
        mLineWidth = lineWidth;
    }

    public float getLineHeight() {
        return mLineHeight;
    }

    public void setLineHeight(float lineHeight) {
        mLineHeight = lineHeight;
    }

    public float getYOffset() {
        return mYOffset;
    }

    public void setYOffset(float yOffset) {
        mYOffset = yOffset;
    }

    public void setColors(Integer... colors) {
        mColors = Arrays.asList(colors);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mTitleBounds.isEmpty()) return;
        Rect current = mTitleBounds.get(Math.min(mPosition, mTitleBounds.size() - 1));
        Rect next = mTitleBounds.get(Math.min(mPosition + 1, mTitleBounds.size() - 1));
        float left = lineLeft(current) + (lineLeft(next) - lineLeft(current)) * mOffset;
        float right = lineRight(current) + (lineRight(next) - lineRight(current)) * mOffset;
        mLineRect.set(left, getHeight() - mLineHeight - mYOffset, right, getHeight() - mYOffset);
        // Colour is picked per position without blending; the library blends the current and next
        // colours by the scroll offset.
        if (!mColors.isEmpty()) mPaint.setColor(mColors.get(mPosition % mColors.size()));
        // Corners always round by half the line height; the library's round radius defaults to
        // zero.
        canvas.drawRoundRect(mLineRect, mLineHeight / 2, mLineHeight / 2, mPaint);
    }

    private float lineLeft(Rect r) {
        if (mMode == MODE_EXACTLY) return r.left + (r.width() - mLineWidth) / 2;
        // MODE_WRAP_CONTENT uses the full title edges here, as only title rects arrive; the
        // library uses content bounds.
        return r.left;
    }

    private float lineRight(Rect r) {
        if (mMode == MODE_EXACTLY) return r.left + (r.width() + mLineWidth) / 2;
        return r.right;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        mPosition = position;
        mOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<Rect> titleBounds) {
        mTitleBounds = titleBounds;
        invalidate();
    }
}

package com.zendetor.gui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import java.lang.ref.WeakReference;

/**
 * ImageSpan that keeps its drawable through a weak reference, so it can be collected and is
 * rebuilt by getDrawable() when needed.
 */
public final class WeakDrawableSpan extends ImageSpan {
    public WeakReference<Drawable> cachedDrawable;

    /**
     * A constructor which takes a resource ID of a drawable.
     *
     * @param context  context
     * @param drawable Resource ID of an Android drawable.
     */
    public WeakDrawableSpan(Context context, int drawable) {
        super(context, drawable);
    }

    @Override
    public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
                     int bottom, Paint paint) {
        Drawable b = null;
        if (cachedDrawable != null) {
            b = cachedDrawable.get();
        }
        if (b == null) {
            b = getDrawable();
            // The reference is reset each time the drawable is recreated, so later calls reuse it
            // while it is still reachable.
            cachedDrawable = new WeakReference<Drawable>(b);
        }

        canvas.save();
        int drawableHeight = b.getIntrinsicHeight();
        int ascent = paint.getFontMetricsInt().ascent;
        int descent = paint.getFontMetricsInt().descent;
        // Centres the drawable between the line top and the line bottom. Example: top 0, bottom 40
        // and drawable bottom 20 give an offset of 10. ascent, descent and drawableHeight are unused.
        int transY = (bottom - top) - b.getBounds().bottom;
        {
            transY = top + transY / 2;
        }

        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();

    }

    @Override
    public final int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Drawable b = null;
        if (cachedDrawable != null) {
            b = cachedDrawable.get();
        }
        if (b == null) {
            b = getDrawable();
            cachedDrawable = new WeakReference<Drawable>(b);
        }
        Rect rect = b.getBounds();

        // The line metrics are copied from the paint, so the icon never makes the line taller than
        // the text.
        if (fm != null) {
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
            fm.ascent = fmPaint.ascent;
            fm.descent = fmPaint.descent;

            fm.top = fmPaint.top;
            fm.bottom = fmPaint.bottom;
        }

        // The width is the right edge of the bounds, which assumes the bounds start at 0.
        return rect.right;
    }
}

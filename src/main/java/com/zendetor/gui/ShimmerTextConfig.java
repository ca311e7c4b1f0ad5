/*
 * Temporarily replaces a view in its parent with an inflated skeleton layout, and later puts the
 * view back into the same slot. A ViewWrapper holds the shared state: the parent, the inflated
 * skeleton, the view currently in the slot, and a state flag where 1 means the skeleton is
 * showing. show does nothing until the view has a parent, and hide does nothing unless show has
 * set the state to 1.
 */
package com.zendetor.gui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.core.content.ContextCompat;

public final class ShimmerTextConfig {

    public final View view;

    /**
     * Used as the layout resource id that show inflates for the skeleton.
     */
    public final int shimmerRows;

    public final int durationMillis;

    public final int cornerRadius;

    public final int shimmerColor;

    public final ViewWrapper shimmerHelper;

    public ShimmerTextConfig(Builder builder) {
        this.view = builder.view;
        this.shimmerRows = builder.rows;
        this.durationMillis = builder.duration;
        this.cornerRadius = builder.cornerRadius;
        this.shimmerColor = builder.color;
        this.shimmerHelper = new ViewWrapper(view);
    }

    /** Puts the skeleton layout (shimmerRows) in the view's place, with the view's layout params. */
    public void show() {
        ViewWrapper w = shimmerHelper;
        if (w.parentGroup == null) w.parentGroup = (ViewGroup) view.getParent();
        if (w.parentGroup == null) return;
        if (w.contentView == null) {
            // Inflated once against the parent for its layout params but not attached to it; later
            // calls to show reuse the same view.
            w.contentView = LayoutInflater.from(view.getContext()).inflate(shimmerRows, w.parentGroup, false);
        }
        swapIn(w.contentView);
        w.state = 1;
    }

    /** Puts the view back in place of the skeleton. */
    public void hide() {
        if (shimmerHelper.state != 1) return;
        swapIn(view);
        shimmerHelper.state = 0;
    }

    private void swapIn(View next) {
        ViewWrapper w = shimmerHelper;
        int index = w.parentGroup.indexOfChild(w.currentView);
        // Leaves the layout unchanged if the current view is no longer a child of the parent, or
        // if it is already the one requested.
        if (index < 0 || w.currentView == next) return;
        w.parentGroup.removeViewAt(index);
        w.parentGroup.addView(next, index, w.layoutParams);
        w.currentView = next;
    }

    public static final class Builder {

        public final View view;

        public int rows;

        public int duration = 1000;

        public int cornerRadius = 20;

        public int color;

        public Builder(AppCompatTextView view) {
            this.view = view;
            this.color = ContextCompat.getColor(view.getContext(), R.color.shimmer_color);
        }
    }
}

package com.zendetor.gui;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.core.content.ContextCompat;

/**
 * Holds the view and shimmer settings for a text placeholder, with a ViewWrapper around the view.
 */
public final class ShimmerTextConfig {

    public final View view;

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

    public static final class Builder {

        public final View view;

        /**
         * Rows default to 0 unless set on the builder.
         */
        public int rows;

        public int duration = 1000;

        public int cornerRadius = 20;

        public int color;

        public Builder(AppCompatTextView view) {
            this.view = view;
            // The colour is read from the view's context at build time, not at draw time.
            this.color = ContextCompat.getColor(view.getContext(), R.color.shimmer_color);
        }
    }
}

/*
 * Switches a RecyclerView between a skeleton adapter and the real adapter to show a loading
 * placeholder. A Builder collects the list, the real adapter and the skeleton settings. The
 * constructor copies them into a new ShimmerAdapter, and Builder.show builds the config and
 * attaches the skeleton at once. show and hide only change which adapter the RecyclerView holds,
 * so they can be called repeatedly in any order.
 */
package com.zendetor.gui;

import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.ContextCompat;

public final class ShimmerRecyclerConfig {

    public final RecyclerView recyclerView;
    public final boolean autoStart;
    public final ShimmerAdapter shimmerHelper;
    public final RecyclerView.Adapter adapter;

    public ShimmerRecyclerConfig(Builder builder) {
        this.recyclerView = builder.recyclerView;
        this.adapter = builder.adapter;
        // Each config owns its own ShimmerAdapter, configured from the builder's values as they
        // stand at construction time.
        this.shimmerHelper = new ShimmerAdapter();
        this.shimmerHelper.setItemCount(builder.itemCount);
        this.shimmerHelper.setViewType(builder.itemLayoutId);
        this.shimmerHelper.clearViewTypes();
        this.shimmerHelper.setShimmerEnabled(builder.enabled);
        this.shimmerHelper.setShimmerColor(builder.shimmerColor);
        this.shimmerHelper.setShimmerAngle(builder.cornerRadius);
        this.shimmerHelper.setShimmerDuration(builder.durationMillis);
        this.autoStart = builder.autoStart;
    }

    /** Shows the skeleton rows in the recycler in place of the real adapter. */
    public void show() {
        recyclerView.setAdapter(shimmerHelper);
    }

    /** Puts the real adapter back. */
    public void hide() {
        // If setAdapter was never called on the builder, adapter is null, so this detaches any
        // adapter and leaves the list empty.
        recyclerView.setAdapter(adapter);
    }

    public static final class Builder {
        public boolean enabled = true;
        /**
         * Defaults are 10 skeleton rows of the default skeleton layout, a 1000 ms duration and a
         * radius of 20. Each can be replaced through its setter before show.
         */
        public int itemCount = 10;
        public int itemLayoutId = R.layout.pn_layout_default_item_skeleton;

        public int durationMillis = 1000;
        public int cornerRadius = 20;
        public final int shimmerColor;
        public final RecyclerView recyclerView;
        public RecyclerView.Adapter adapter;
        public boolean autoStart = true;

        public Builder(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
            // The color is resolved once, here, from the list's context, so recyclerView must not
            // be null.
            this.shimmerColor = ContextCompat.getColor(recyclerView.getContext(), R.color.shimmer_color);
        }

        public Builder setAdapter(RecyclerView.Adapter adapter) { this.adapter = adapter; return this; }

        public Builder setShimmerViewEnabled(boolean enabled) { this.enabled = enabled; return this; }

        public Builder setShimmerCornerRadius(int cornerRadius) { this.cornerRadius = cornerRadius; return this; }

        public Builder setShimmerAutoStart(boolean autoStart) { this.autoStart = autoStart; return this; }

        public Builder setShimmerDurationInMillis(int durationMillis) { this.durationMillis = durationMillis; return this; }

        public Builder setShimmerItemCount(int itemCount) { this.itemCount = itemCount; return this; }

        public Builder setShimmerItemResource(int itemLayoutId) { this.itemLayoutId = itemLayoutId; return this; }

        /** Builds the config and shows its skeleton right away. */
        public ShimmerRecyclerConfig show() {
            ShimmerRecyclerConfig config = new ShimmerRecyclerConfig(this);
            config.show();
            return config;
        }
    }
}

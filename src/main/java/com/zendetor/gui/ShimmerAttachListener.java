/*
 * Ties a shimmer layout's animation to its view's window attachment, starting it on attach and
 * stopping it on detach.
 */
package com.zendetor.gui;

import android.view.View;

import com.zendetor.gui.view.ShimmerLayout;

public final class ShimmerAttachListener implements View.OnAttachStateChangeListener {
    public final ShimmerLayout shimmerLayout;

    public ShimmerAttachListener(ShimmerLayout shimmerLayout) {
        this.shimmerLayout = shimmerLayout;
    }

    @Override
    public final void onViewAttachedToWindow(View v) {
        this.shimmerLayout.startShimmerAnimation();
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
        ShimmerLayout layout = this.shimmerLayout;
        // Any pre-draw listener the layout holds is removed from this view tree before stopping.
        // When none is set, this step is skipped.
        if (layout.getStartAnimationPreDrawListener() != null) {
            layout.getViewTreeObserver().removeOnPreDrawListener(layout.getStartAnimationPreDrawListener());
        }
        layout.stopShimmerAnimation();
    }
}

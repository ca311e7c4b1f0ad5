/*
 * Click handler that shows or hides a FeatureBinding's collapsible section and swaps its arrow
 * icon to match.
 */
package com.zendetor.gui;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import androidx.transition.Slide;
import androidx.transition.TransitionManager;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ArrowToggleHandler extends Lambda implements Function1 {
    public final FeatureBinding binding;

    public ArrowToggleHandler(FeatureBinding featureBinding) {
        super(1);
        this.binding = featureBinding;
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        // 0 is View.VISIBLE and 8 is View.GONE; collapsing hides the section at once, with no
        // transition.
        if (this.binding.getBinding().expandLayout.getVisibility() == 0) {
            this.binding.getBinding().expandLayout.setVisibility(8);
            this.binding.getBinding().ivArrow.setImageResource(R.drawable.pn_ic_arrow_down);
        } else {
            // beginDelayedTransition must run before the visibility change so that the expand is
            // captured and slides in from the bottom edge (80 is Gravity.BOTTOM).
            TransitionManager.beginDelayedTransition(this.binding.getBinding().expandLayout, new Slide(80));
            this.binding.getBinding().expandLayout.setVisibility(0);
            this.binding.getBinding().ivArrow.setImageResource(R.drawable.pn_ic_arrow_up);
        }
        return Unit.INSTANCE;
    }
}

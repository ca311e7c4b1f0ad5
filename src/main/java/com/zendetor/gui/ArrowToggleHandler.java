package com.zendetor.gui;

import android.view.View;

import com.walletconnect.be1;
import com.walletconnect.bg2;
import com.walletconnect.dn4;
import com.walletconnect.i25;
import com.walletconnect.i95;
import com.walletconnect.sx1;

/**
 * Click handler that shows or hides expandLayout and swaps the arrow icon to match.
 */
public final class ArrowToggleHandler extends bg2 implements be1 {
    public final FeatureBinding binding;

    public ArrowToggleHandler(FeatureBinding featureBinding) {
        super(1);
        this.binding = featureBinding;
    }

    @Override
    public Object invoke(Object obj) {
        sx1.g((View) obj, "it");
        // 0 is View.VISIBLE and 8 is View.GONE.
        if (this.binding.getBinding().expandLayout.getVisibility() == 0) {
            this.binding.getBinding().expandLayout.setVisibility(8);
            this.binding.getBinding().ivArrow.setImageResource(R.drawable.pn_ic_arrow_down);
        } else {
            // The transition is started before the visibility change so that the change is
            // animated; hiding is not animated.
            i25.a(this.binding.getBinding().expandLayout, new dn4(80));
            this.binding.getBinding().expandLayout.setVisibility(0);
            this.binding.getBinding().ivArrow.setImageResource(R.drawable.pn_ic_arrow_up);
        }
        // i95.a is the value returned by this function type.
        return i95.a;
    }
}

package com.zendetor.gui;

import android.view.View;

import com.walletconnect.be1;
import com.walletconnect.bg2;
import com.walletconnect.i95;
import com.walletconnect.sx1;

public final class ViewExtensionsKt {
    public static final void disable(View thisDisable) {
        sx1.g(thisDisable, "<this>");
        thisDisable.setClickable(false);
        thisDisable.setEnabled(false);
        // The alpha of 0.4 is only a visual dimming; clicks are blocked by the clickable and
        // enabled flags.
        thisDisable.setAlpha(0.4F);
    }

    public static final void enable(View thisEnable) {
        sx1.g(thisEnable, "<this>");
        thisEnable.setClickable(true);
        thisEnable.setEnabled(true);
        thisEnable.setAlpha(1.0F);
    }

    /**
     * Wraps the callback in SafeClickListener with 1000 as its first argument, replacing any click
     * listener set earlier.
     */
    public static final void setSafeClickListener(View thisSetSafeClickListener, final be1<? super View, i95> onSafeClick) {
        sx1.g(thisSetSafeClickListener, "<this>");
        sx1.g(onSafeClick, "onSafeClick");
        final class SafeClickAction extends bg2 implements be1 {
            public SafeClickAction() {
                // An arity of 1 matches the single View argument.
                super(1);
            }

            @Override
            public final Object invoke(Object arg) {
                View it = (View) arg;
                sx1.g(it, "it");
                onSafeClick.invoke(it);
                // The callback's result is discarded and the unit value i95.a is returned in its
                // place.
                return i95.a;
            }
        }

        be1 action = new SafeClickAction();
        thisSetSafeClickListener.setOnClickListener(new SafeClickListener(1000, action));
    }
}

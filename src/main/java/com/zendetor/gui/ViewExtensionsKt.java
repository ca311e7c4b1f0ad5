/*
 * View helpers: disable and enable switch clickability and the enabled state together with alpha
 * (0.4 dimmed, 1.0 full). setSafeClickListener wraps a Kotlin callback in a Function1 adapter and
 * installs it through SafeClickListener, constructed with 1000.
 */
package com.zendetor.gui;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ViewExtensionsKt {
    public static final void disable(View thisDisable) {
        Intrinsics.checkNotNullParameter(thisDisable, "<this>");
        thisDisable.setClickable(false);
        thisDisable.setEnabled(false);
        thisDisable.setAlpha(0.4F);
    }

    public static final void enable(View thisEnable) {
        Intrinsics.checkNotNullParameter(thisEnable, "<this>");
        thisEnable.setClickable(true);
        thisEnable.setEnabled(true);
        thisEnable.setAlpha(1.0F);
    }

    public static final void setSafeClickListener(View thisSetSafeClickListener, final Function1<? super View, Unit> onSafeClick) {
        Intrinsics.checkNotNullParameter(thisSetSafeClickListener, "<this>");
        Intrinsics.checkNotNullParameter(onSafeClick, "onSafeClick");
        // Adapts the caller's callback to a one-argument Function1: it rejects a null view,
        // forwards it to onSafeClick and returns Unit.
        final class SafeClickAction extends Lambda implements Function1 {
            public SafeClickAction() {
                super(1);
            }

            @Override
            public final Object invoke(Object arg) {
                View it = (View) arg;
                Intrinsics.checkNotNullParameter(it, "it");
                onSafeClick.invoke(it);
                return Unit.INSTANCE;
            }
        }

        Function1 action = new SafeClickAction();
        // The listener receives the adapter, not onSafeClick itself, so each click goes through
        // SafeClickListener before reaching the callback.
        thisSetSafeClickListener.setOnClickListener(new SafeClickListener(1000, action));
    }
}

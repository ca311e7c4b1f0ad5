/*
 * One-argument Kotlin function for view clicks. It requires a non-null View argument, then runs
 * the stored no-argument callback and returns Unit.
 */
package com.zendetor.gui;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class ViewClickHandler
        extends Lambda
        implements Function1 {

    public final Function0<Unit> onClick;

    public ViewClickHandler(Function0<Unit> callback) {
        super(1);
        this.onClick = callback;
    }

    @Override
    public Object invoke(Object view) {
        // The argument is only cast and checked, never used; a null argument throws, and so does
        // any non-View.
        Intrinsics.checkNotNullParameter((View) view, "it");
        onClick.invoke();
        return Unit.INSTANCE;
    }
}

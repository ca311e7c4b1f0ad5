/*
 * Data-binding base that exposes one FrameLayout as container and declares no observable fields.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding extends ViewDataBinding {
    public final FrameLayout container;

    public FrameBinding(Object obj, View view, FrameLayout frameLayout) {
        super(obj, view, 0);
        this.container = frameLayout;
    }
}

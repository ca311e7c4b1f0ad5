/*
 * Abstract data binding holder that exposes a close button, a close image, the frame holding the
 * transaction content and an inner linear layout, with no observable local fields.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class TransContainerBinding extends ViewDataBinding {

    public final AppCompatButton closeButton;

    public final AppCompatImageView closeImage;

    public final FrameLayout transContainer;

    public final LinearLayout transContainerLayout;

    /**
     * TransDetailBinding passes slots 5, 3, 0 and 4, in that order, for these four views.
     */
    public TransContainerBinding(Object _bindingComponent, View _root, AppCompatButton btClose,
                                 AppCompatImageView close, FrameLayout flTransContainer, LinearLayout transcontainerLayout) {
        super(_bindingComponent, _root, 0);
        this.closeButton = btClose;
        this.closeImage = close;
        this.transContainer = flTransContainer;
        this.transContainerLayout = transcontainerLayout;
    }
}

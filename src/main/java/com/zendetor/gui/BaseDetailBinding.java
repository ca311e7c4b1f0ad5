/*
 * Keeps final references to a tips dialog's views. The concrete subclass supplies them once
 * through the constructor, and beyond these references nothing is observed or bound.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the pn_fragment_swap_tips_dialog binding: the views it gives ids to, in the order the generated class passes them.
 */
public abstract class BaseDetailBinding extends ViewDataBinding {
    public final AppCompatButton rootLayout;
    public final AppCompatImageView close;
    public final FrameLayout view2;
    public final TextView tvContent;
    public final TextView tvTitle;

    /**
     * Each argument is stored in the field with the same name, so a subclass has to pass the views
     * in this parameter order.
     */
    public BaseDetailBinding(Object _bindingComponent, View _root, AppCompatButton rootLayout, AppCompatImageView close, FrameLayout view2, TextView tvContent, TextView tvTitle) {
        // No observable local fields are declared to ViewDataBinding.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.close = close;
        this.view2 = view2;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }
}

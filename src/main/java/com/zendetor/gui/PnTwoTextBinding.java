/*
 * Abstract data binding holding a title TextView and a subtitle TextView, with no observed fields.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PnTwoTextBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvSubtitle;

    public PnTwoTextBinding(Object bindingComponent, View root, TextView tvTitle, TextView tvSubtitle) {
        super(bindingComponent,root,0);
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
    }
}

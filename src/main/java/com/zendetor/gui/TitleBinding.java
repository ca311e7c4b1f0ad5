/*
 * Abstract data-binding base exposing one title TextView. It declares no variables and observes no
 * fields, so subclasses decide how the title gets its text.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TitleBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    public TitleBinding(Object _bindingComponent, View root_, TextView titleText) {
        super(_bindingComponent, root_, 0);
        this.titleText = titleText;
    }

}

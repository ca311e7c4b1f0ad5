package com.zendetor.gui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a single label row. setLabel is expected to store the text in text.
 */
public abstract class LabelRowBinding extends ViewDataBinding {
    public String text;
    @NonNull
    public final RelativeLayout containerLayout;
    @NonNull
    public final TextView labelText;
    public LabelRowBinding(Object _bindingComponent, View root_, RelativeLayout containerLayout, TextView labelText) {
        super(_bindingComponent, root_, 0);
        this.containerLayout = containerLayout;
        this.labelText = labelText;
    }

    public abstract void setLabel(@Nullable String Text);

    /** The row's root view, shown or hidden as a whole by the lists that use it as empty state. */
    public View getView() {
        return getRoot();
    }

    public RelativeLayout getContainer() {
        return containerLayout;
    }

    public void setMessage(@Nullable String message) {
        setLabel(message);
    }

    public View getEmptyView() {
        return getRoot();
    }

    public void setEmptyText(@Nullable String text) {
        setLabel(text);
    }

}

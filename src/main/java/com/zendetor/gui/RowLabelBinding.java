package com.zendetor.gui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a label/value row. currentValue is the bound value and starts as null until set.
 */
public abstract class RowLabelBinding extends ViewDataBinding {
    public String currentValue;
    public final TextView labelText;
    public final RelativeLayout rootLayout;
    public final TextView valueText;

    public RowLabelBinding(Object obj, View view, RelativeLayout relativeLayout, TextView textView, TextView textView2) {
        super(obj, view, 0);
        this.rootLayout = relativeLayout;
        this.labelText = textView;
        this.valueText = textView2;
    }

    // The names an empty-state screen reads these views by: the root, then the two texts in the
    // order the generated class passes them.
    public final RelativeLayout getContainer() {
        return rootLayout;
    }

    public final TextView getEmptyIcon() {
        return labelText;
    }

    public final TextView getEmptyText() {
        return valueText;
    }
}

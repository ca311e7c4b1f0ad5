package com.zendetor.gui;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Centered empty state with a title and subtitle set through the setters.
 */
public abstract class NoRecordCenterBinding extends ViewDataBinding {
    public final RelativeLayout rootLayout;
    public String subtitle;
    public String title;

    public NoRecordCenterBinding(Object obj, View view, RelativeLayout relativeLayout) {
        super(obj, view, 0);
        this.rootLayout = relativeLayout;
    }

    public abstract void setSubtitle(String str);

    public abstract void setTitle(String str);

    /** The whole empty-state view, which a list shows or hides. */
    public final RelativeLayout getNoRecordBinding() {
        return rootLayout;
    }

    /** The empty-state message, shown as its title. */
    public final void setEmptyText(String text) {
        setTitle(text);
    }
}

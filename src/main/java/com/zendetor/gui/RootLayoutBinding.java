package com.zendetor.gui;

import android.view.View;
import android.widget.RelativeLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the pn_activity_deep_browser binding: the views it gives ids to, in the order the generated class passes them.
 */
public abstract class RootLayoutBinding extends ViewDataBinding {
    public final RelativeLayout rootLayout;

    public RootLayoutBinding(Object _bindingComponent, View _root, RelativeLayout rootLayout) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
    }
}

package com.zendetor.gui;

import android.view.View;
import android.widget.RelativeLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the pn_activity_deep_browser binding: the views it gives ids to, in the order the generated class passes them.
 */
public abstract class RootLayoutBinding extends ViewDataBinding {
    public final RelativeLayout rootLayout;

    public RootLayoutBinding(Object bindingComponent, View root, RelativeLayout rootLayout) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
    }
}

/*
 * Base data binding pairing an included empty-state binding with the root RelativeLayout; the 1
 * given to the superclass reserves one observed local field.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class IncludedContainerBinding extends ViewDataBinding {
    public final NoRecordCenterBinding emptyState;
    public final RelativeLayout rootLayout;

    public IncludedContainerBinding(Object component, View view, NoRecordCenterBinding emptyState, RelativeLayout rootLayout) {
        super(component, view, 1);
        this.emptyState = emptyState;
        this.rootLayout = rootLayout;
    }
}

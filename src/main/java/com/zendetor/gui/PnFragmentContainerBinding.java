/*
 * Abstract data binding whose only view is a FragmentContainerView, with no observed fields;
 * subclasses supply that view from their mapped layout.
 */
package com.zendetor.gui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class PnFragmentContainerBinding extends ViewDataBinding {

    @NonNull
    public final FragmentContainerView fragmentContainer;

    public PnFragmentContainerBinding(Object bindingComponent, View root, FragmentContainerView fragmentContainer) {
        super(bindingComponent,root,0);
        this.fragmentContainer = fragmentContainer;
    }
}

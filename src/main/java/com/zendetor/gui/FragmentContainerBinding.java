/*
 * Concrete binding for a layout whose root view is itself the FragmentContainerView, which it
 * passes up to PnFragmentContainerBinding. It keeps a dirty-flag word that invalidateAll sets and
 * executeBindings clears, with no variables or observed fields to apply.
 */
package com.zendetor.gui;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;

public final class FragmentContainerBinding extends PnFragmentContainerBinding {

    public long mDirtyFlags = -1;

    public FragmentContainerBinding(final DataBindingComponent bindingComponent, final View root) {
        // Uses one slot and no id map, so the only view looked up is the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    public FragmentContainerBinding(final DataBindingComponent bindingComponent, final View root,
                                     final Object[] bindings) {
        super(bindingComponent, root, (FragmentContainerView) bindings[0]
        );
        // Clears the root's tag after mapBindings has read it, because the container is the root.
        fragmentContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every id as set while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

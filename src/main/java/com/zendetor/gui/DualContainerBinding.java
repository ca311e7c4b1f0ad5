/*
 * Data binding with no variables for a layout with two RelativeLayout containers and one optional
 * view. mapBindings collects three views; the array constructor clears the containers' tags, binds
 * the optional view, tags the root and schedules a rebind. mDirtyFlags records whether a rebind is
 * pending: invalidateAll sets it to 1, executeBindings sets it to 0, and hasPendingBindings
 * reports whether it is non-zero.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class DualContainerBinding extends EmptyBinding2 {
    public DualContainerBinding(DataBindingComponent bindingComponent,
                                View root) {
        // Finds 3 views under root; the two nulls mean no included layouts and no id map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3,
                null, null));
    }

    public DualContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        RelativeLayout leftContainer = (RelativeLayout) bindings[0];
        // Clears the tag mapBindings used to find this view once it has been collected.
        leftContainer.setTag(null);
        RelativeLayout rightContainer = (RelativeLayout) bindings[1];
        rightContainer.setTag(null);
        Object object = bindings[2];
        // Slot 2 may be null, in which case ViewUtils.bind is skipped.
        if (object != null) {
            ViewUtils.bind((View) object);
        }
        setRootTag(root);

        invalidateAll();
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces that with 1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
        // Accepts every variable id but stores nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a field change never requests a rebind.
        return false;
    }

}

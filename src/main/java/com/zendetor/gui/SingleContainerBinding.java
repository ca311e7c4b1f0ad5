/*
 * Data binding with no variables for a layout with one RelativeLayout container and one optional
 * view. mapBindings collects two views. The container goes to the superclass and has its tag
 * cleared, the optional view is bound when present, and the root is tagged. mDirtyFlags holds the
 * pending-rebind state: invalidateAll sets it to 1 and requests a rebind, and executeBindings
 * clears it.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class SingleContainerBinding extends RootLayoutBinding2 {
    public SingleContainerBinding(DataBindingComponent bindingComponent,
                                  View root) {
        // Finds 2 views under root, with no included layouts and no id map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2,
                null, null));
    }

    public SingleContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is cast to RelativeLayout, so a root layout of another type throws
        // ClassCastException.
        super(bindingComponent, root, (RelativeLayout) bindings[0]);
        RelativeLayout container = (RelativeLayout) bindings[0];
        container.setTag(null);
        Object object = bindings[1];
        // Slot 1 may be null, in which case ViewUtils.bind is skipped.
        if (object != null) {
            ViewUtils.bind((View) object);
        }
        setRootTag(root);

        invalidateAll();
    }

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
        return false;
    }

}

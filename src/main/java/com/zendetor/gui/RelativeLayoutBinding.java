/*
 * Binds a layout that is a single RelativeLayout root, passed to the base class as rootLayout. It
 * holds no variables, so rebinding only clears the dirty flag.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

public final class RelativeLayoutBinding extends RootLayoutBinding {
    /**
     * Starts with all bits set (-1); the constructor's invalidateAll replaces that with 1.
     */
    public long dirtyFlags = -1L;

    public RelativeLayoutBinding(DataBindingComponent component, View root1) {
        // One slot, the root at index 0; no ids are mapped.
        this(component, root1, mapBindings(component, root1, 1, null, null));
    }

    public RelativeLayoutBinding(DataBindingComponent component, View root0, Object[] bindings) {
        super(component, root0, (RelativeLayout) bindings[0]);
        this.rootLayout.setTag(null);
        setRootTag(root0);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

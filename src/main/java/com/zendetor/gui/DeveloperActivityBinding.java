/*
 * Data binding for a layout whose only mapped view is its root LinearLayout and which declares no
 * variables, so a binding pass just clears a one-value dirty flag. The constructor maps a single
 * slot, clears the root's tag and requests the first pass.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public final class DeveloperActivityBinding extends EmptyBinding {

    /**
     * Starts at -1 so the binding reads as pending from creation; invalidateAll sets it to 1 and
     * executeBindings resets it to 0.
     */
    public long dirtyFlags = -1;

    public DeveloperActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is enough because slot 0, the root, is the only view the constructor uses.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    public DeveloperActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any variable id is reported as handled, although nothing is stored because no variables
        // exist.
        boolean handled = true;
        return handled;
    }
}

/*
 * Data binding for a layout whose only mapped view is a FrameLayout container, with no variables
 * or expressions. The constructor maps one slot, clears its tag, tags the root and invalidates,
 * which schedules a first rebind. Each rebind only clears the dirty flag.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class FrameBinding2 extends FrameBinding  {

    /**
     * Starts with all bits set, so the binding counts as pending until its first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public FrameBinding2(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1,
                null, null));
    }

    public FrameBinding2(
            DataBindingComponent bindingComponent,
            View root,
    Object[] bindings) {
        super(bindingComponent, root
            , (FrameLayout) bindings[0]
            );
        // Clears the tag the layout used to mark this view for mapping.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
            requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for every id; the value is not stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing makes hasPendingBindings false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}

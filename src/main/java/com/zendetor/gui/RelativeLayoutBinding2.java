/*
 * Concrete binding for a layout that is a single RelativeLayout with no bound expressions. It tags
 * the root and marks itself dirty on creation; running bindings then only clears that flag.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class RelativeLayoutBinding2 extends ItemContainerBinding {
    public long mDirtyFlags;

    public RelativeLayoutBinding2(DataBindingComponent dataBindingComponent, View view) {
        // One slot and no ID map: mapBindings records only the root.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 1, null, null));
    }

    public RelativeLayoutBinding2(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot 0, the root, becomes the superclass's containerLayout.
        super(dataBindingComponent, view, (RelativeLayout) objArr[0]);
        this.mDirtyFlags = -1L;
        // Clears the root's layout tag once the views are mapped.
        this.containerLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // 1 is the only flag this binding uses. requestRebind then schedules executeBindings.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields, so no change is ever handled.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // No variables are declared, and every ID is reported as handled.
        return true;
    }
}

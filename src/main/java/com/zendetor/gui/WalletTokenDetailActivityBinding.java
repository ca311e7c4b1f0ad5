/*
 * Binds the token detail screen's frame: a root FrameLayout, an inner RelativeLayout, an included
 * layout and a container, none of them handed to AbstractBinding. With no variables, the dirty
 * flag only tracks a pending rebind.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class WalletTokenDetailActivityBinding extends AbstractBinding {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    public WalletTokenDetailActivityBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 and 1 are the layouts found by their layout tags, 2 is the include, and 3
        // is the container from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    public WalletTokenDetailActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // -1 marks every bit dirty until invalidateAll narrows it to 1.
        this.dirtyFlags = -1L;
        ((FrameLayout) bindings[0]).setTag(null);
        ((RelativeLayout) bindings[1]).setTag(null);
        // The include slot may be null, so it is bound only when present.
        Object include = bindings[2];
        if (include != null) {
            ViewUtils.bindInclude((View) include);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to evaluate, so binding just clears the pending flag.
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object value) {
        // Any variable id is reported as accepted while nothing is stored.
        return true;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Only the container is mapped by id; it stays in the array and is not kept in a field.
        sparseIntArray.put(R.id.container, 3);
    }
}

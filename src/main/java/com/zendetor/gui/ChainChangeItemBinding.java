/*
 * Binds the chain-change list item layout. The constructor maps the root's views into a four-slot
 * array, hands the chain icon, status image and name text to ImageTextBinding, then marks
 * everything dirty. Dirty state lives in mDirtyFlags and is guarded by the object's lock:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it.
 * executeBindings writes to no view, so a rebind only resets the flag.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public final class ChainChangeItemBinding extends ImageTextBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set; the constructor's invalidateAll call replaces it with 0x1.
     */
    public long mDirtyFlags = -1;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivChainIcon, 1);
        sViewsWithIds.put(R.id.tvChainName, 2);
        sViewsWithIds.put(R.id.ivSelectStatus, 3);
    }


    public ChainChangeItemBinding(@androidx.annotation.Nullable
    androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull
    android.view.View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, com.zendetor.gui.ChainChangeItemBinding.sViewsWithIds));
    }
    public ChainChangeItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in its own order rather than slot order: slot 1 is the
        // chain icon, slot 3 the status image and slot 2 the name.
        super(bindingComponent, root
            ,(android.widget.ImageView) bindings[1]
            ,(androidx.appcompat.widget.AppCompatImageView) bindings[3]
            ,(android.widget.TextView) bindings[2]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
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
        boolean variableSet = true;
            return variableSet;
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

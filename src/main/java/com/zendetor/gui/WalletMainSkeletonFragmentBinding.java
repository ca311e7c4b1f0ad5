/*
 * Binds a placeholder layout with a root view and a balance skeleton view, with no variables and
 * nothing written to the views. Its only state is mDirtyFlags. invalidateAll sets it to 1 and
 * requests a rebind, hasPendingBindings reports true while it is nonzero, and executeBindings just
 * clears it.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class WalletMainSkeletonFragmentBinding extends SimpleLayoutBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tv_balance_skeleton, 1);
    }

    public WalletMainSkeletonFragmentBinding(DataBindingComponent dataBindingComponent, View view) {
        // Two slots are mapped: 0 root layout and 1 the skeleton view matched by id.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null, sViewsWithIds));
    }

    public WalletMainSkeletonFragmentBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view);
        this.mDirtyFlags = -1;
        // The skeleton view is only read into a local, and no field keeps it.
        View view2 = (View) objArr[1];
        ((RelativeLayout) objArr[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Field changes are never tracked, so this returns false for every input.
        return false;
    }

    public final boolean setVariable(int i, Object obj) {
        return true;
    }
}

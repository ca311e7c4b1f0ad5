/*
 * Binds a row made of a root layout, an icon and a name, with no variables. Binding only tracks
 * whether a rebind was requested. invalidateAll sets mDirtyFlags to 1 and asks for a rebind, and
 * hasPendingBindings reports true until executeBindings clears the flag. Nothing in this class
 * writes to a view.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class SecondaryWalletAdapterItemBinding extends IconLabelBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.ivIcon, 1);
        sparseIntArray.put(R.id.tvName, 2);
    }

    public SecondaryWalletAdapterItemBinding(DataBindingComponent dataBindingComponent, View view) {
        // Three slots are mapped: 0 root layout, 1 icon, 2 name. The icon and name are found
        // through sViewsWithIds.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, sViewsWithIds));
    }

    public SecondaryWalletAdapterItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (ImageView) objArr[1], (RelativeLayout) objArr[0], (TextView) objArr[2]);
        this.mDirtyFlags = -1;
        this.containerLayout.setTag(null);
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
        // Returns false for any field, so change callbacks never set a dirty flag here.
        return false;
    }

    public final boolean setVariable(int i, Object obj) {
        // Reports every variable id as handled but stores nothing.
        return true;
    }
}

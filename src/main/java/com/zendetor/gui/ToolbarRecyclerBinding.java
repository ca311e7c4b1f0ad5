/*
 * Concrete data binding for a layout with a toolbar and a RecyclerView, mapped into 6 slots with
 * no includes, variables or observed fields. The constructor keeps ivClose and recyclerView
 * through the superclass and requests a first pass, and that pass only clears dirtyFlags.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class ToolbarRecyclerBinding extends ToolbarRecyclerBindingBase {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        return true;
    }

    public ToolbarRecyclerBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, (IncludedLayouts) null, viewIdMap));
    }

    public ToolbarRecyclerBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot 3 is ivClose and slot 5 is recyclerView, per viewIdMap. The toolbar at 2 and
        // tvTitle at 4 are mapped but not stored.
        super(dataBindingComponent, view, (AppCompatImageView) objArr[3], (RecyclerView) objArr[5]);
        Object obj = objArr[1];
        // Slot 1 has no viewIdMap entry here, so this null check lets construction continue when
        // nothing fills that slot.
        if (obj != null) {
            ViewUtils.bindView((View) obj);
        }
        this.dirtyFlags = -1L;
        ((RelativeLayout) objArr[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Flag 1 means a pass is pending; executeBindings resets it to 0.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    static {
        // Slot numbers must match the casts in the constructor.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 2);
        sparseIntArray.put(R.id.ivClose, 3);
        sparseIntArray.put(R.id.tvTitle, 4);
        sparseIntArray.put(R.id.recyclerView, 5);
    }
}

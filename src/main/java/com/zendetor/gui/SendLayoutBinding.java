/*
 * Data binding for a send layout with a close icon, a scroll view, a list and a send card. The
 * view-map constructor fills a six-slot array. The array constructor passes four named views to
 * the base binding, binds an optional included view and attaches this binding to the root.
 * executeBindings only clears the pending flag.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

public final class SendLayoutBinding extends FragmentAafeeChoiceBinding {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot 0 is the root FrameLayout and slot 1 the included view; the named views take slots
        // 2 to 5.
        sparseIntArray.put(R.id.close, 2);
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.mcvSend, 5);
    }

    public SendLayoutBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, sViewsWithIds));
    }

    public SendLayoutBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The base constructor takes the views in a different order from their slots: close 2,
        // mcvSend 5, recyclerView 4, scrollView 3.
        super(dataBindingComponent, view, (AppCompatImageView) bindings[2], (MaterialCardView) bindings[5], (RecyclerView) bindings[4], (NestedScrollView) bindings[3]);
        this.dirtyFlags = -1L;
        Object include = bindings[1];
        // Slot 1 may be null, so it is bound only when present.
        if (include != null) {
            ViewUtils.bind((View) include);
        }
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value keeps hasPendingBindings true until executeBindings runs.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }
}

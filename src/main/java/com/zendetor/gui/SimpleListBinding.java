/*
 * Binds a list screen with a toolbar, close icon, title and recycler list, with no variables or
 * includes. mapBindings collects 6 views by the id table, and the constructor hands the close icon
 * and list to the superclass. The binding methods only track one dirty flag, as there are no
 * expressions to evaluate.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class SimpleListBinding extends ImageRecyclerBinding2 {
    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags;

    static {
        SparseIntArray arr = new SparseIntArray();
        sViewsWithIds = arr;
        arr.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.ivClose, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
    }

    public SimpleListBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
    }

    public SimpleListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the close icon and slot 5 the list; toolbar and title are collected but not
        // kept here.
        super(bindingComponent, root, (AppCompatImageView)bindings[3], (RecyclerView)bindings[5]);
        this.dirtyFlags = -1;
        Object obj = bindings[1];
        // Slot 1 is null when that view is not in the inflated layout.
        if (obj != null) {
            ViewUtils.bindView((View) obj);
        }
        ((RelativeLayout) bindings[0]).setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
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
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int i, Object variable) {
        // Any variable id is reported as handled, so setting one never fails.
        return true;
    }

    @Override
    public final boolean onFieldChange(int index, Object unused, int field) {
        // No observed fields exist, so no field change marks this binding dirty.
        return false;
    }
}

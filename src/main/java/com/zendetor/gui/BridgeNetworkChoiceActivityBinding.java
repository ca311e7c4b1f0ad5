/*
 * Binds the bridge network choice screen: it locates the views once, hands the close icon and the
 * list to AbstractRecyclerBinding, and binds the included layout. It holds no bound variables, so
 * the dirty flag only tracks whether a rebind is pending.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class BridgeNetworkChoiceActivityBinding extends AbstractRecyclerBinding {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    public BridgeNetworkChoiceActivityBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a six-slot array: slot 0 is the root, and slots 1 to 5 come from
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    public BridgeNetworkChoiceActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView) bindings[3], (RecyclerView) bindings[5]);
        // -1 marks every bit dirty until invalidateAll below narrows it to the single flag 1.
        this.dirtyFlags = -1L;
        // Slot 1 is the included "powerby" layout; it may be null, so it is bound only when found.
        Object include = bindings[1];
        if (include != null) {
            ViewUtils.bindInclude((View) include);
        }
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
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
        // Reports any variable id as accepted while storing nothing.
        return true;
    }

    static {
        // Maps view ids to their slots in the binding array; slot 2 (toolbar) and slot 4 (title)
        // are found but kept only in that array.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.powerby, 1);
        sparseIntArray.put(R.id.toolbar, 2);
        sparseIntArray.put(R.id.ivClose, 3);
        sparseIntArray.put(R.id.tvTitle, 4);
        sparseIntArray.put(R.id.recyclerView, 5);
    }
}

/*
 * Binds the one-TextView address row. The id map is empty, so mapBindings fills slot 0 with the
 * root and slot 1 from that TextView's binding tag, not from an id lookup.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for pn_item_address. It binds no expressions; it hands the views to the base class.
 */
public final class PnItemAddressBindingImpl extends TitleBinding {
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
    }

    public PnItemAddressBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 2 is the array size: the root plus the one tagged TextView passed to the base.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private PnItemAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1]);
        ((RelativeLayout) bindings[0]).setTag(null);
        ((TextView) bindings[1]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind. executeBindings only resets the flag, so
        // text set directly on the row's TextView is not overwritten by a bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused, so callers of setVariable get false and nothing is stored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}

/*
 * Binding for a selectable card layout that carries no data variables. The constructor maps three
 * view slots, clears the root card's tag and calls invalidateAll, which sets bit 0x1 and requests
 * a rebind. executeBindings only resets the flags, so no view is ever written and
 * hasPendingBindings turns false after the first pass.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;

public final class SelectableCardBinding extends SelectableCardBindingBase  {

    /**
     * Ids fill slots 1 and 2; slot 0 is the root card.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.tvName, 1);
        sViewsWithIds.put(R.id.ivSelectStatus, 2);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Every id is reported as accepted and nothing is stored.
        return true;
    }


    public SelectableCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    public SelectableCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ((com.google.android.material.card.MaterialCardView) bindings[0]).setTag(null);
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
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}

/*
 * Binds a small icon-row layout that has no data variables. The constructor maps five view slots,
 * gives the text view in slot 1 to the base class and calls invalidateAll, which sets dirty bit
 * 0x1 and requests a rebind. executeBindings then takes and clears the flags and, when 0x1 was
 * set, passes a null amount to TransactionViewBinder.setAmountText.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;

public final class ChainIconItemBinding extends ChainIconBindingBase  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 0x1, so the
     * binding counts as pending from the start.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.ivIcon, 2);
        sViewsWithIds.put(R.id.trasnSign, 3);
        sViewsWithIds.put(R.id.textView, 4);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Reports every variable id as accepted while storing nothing.
        return true;
    }


    public ChainIconItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    public ChainIconItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.textView.setTag(null);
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under one lock keeps any bit set during this pass for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            com.zendetor.gui.TransactionViewBinder.setAmountText(this.textView, null);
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

/*
 * Data-binding class for a chain selection screen that has no bound variables. The constructor
 * maps the layout's views into an eleven-slot array and hands the close icon, the two selected
 * marks and the two chain cards to the base class. invalidateAll sets a dirty flag and requests a
 * rebind, and executeBindings only clears that flag, so no view is ever written here.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;

public final class ChainSelectBinding extends ChainSelectBindingBase {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 has no entry because the
     * constructor reads it as the root LinearLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.ivClose, 2);
        sViewsWithIds.put(R.id.rlChainSol, 3);
        sViewsWithIds.put(R.id.ivSolChainIcon, 4);
        sViewsWithIds.put(R.id.ivSolChainSelected, 5);
        sViewsWithIds.put(R.id.rlChainEvm, 6);
        sViewsWithIds.put(R.id.ivChainIcon, 7);
        sViewsWithIds.put(R.id.tvChainName, 8);
        sViewsWithIds.put(R.id.tvSupportChainOpt, 9);
        sViewsWithIds.put(R.id.ivEvmChainSelected, 10);
    }

    public ChainSelectBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array length, covering slots 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    public ChainSelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[10]
            , (AppCompatImageView) bindings[5]
            , (MaterialCardView) bindings[6]
            , (MaterialCardView) bindings[3]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so hasPendingBindings reports true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which replaces the all-ones starting value with a
                // single bit.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Reports every variable id as accepted, although none is stored.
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
            this.dirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set, so the binding counts as pending even before invalidateAll runs.
     */
    public long dirtyFlags = 0xffffffffffffffffL;
}

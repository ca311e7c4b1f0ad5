/*
 * Binding for a provider row with an icon, a name and a selection-status view but no bound
 * variables. The views go to the IconTextBinding base, and nothing is ever pushed into them from
 * here. setVariable accepts every id, and executeBindings only clears dirtyFlags, so a rebind
 * changes nothing on screen. invalidateAll sets bit 1, which makes hasPendingBindings report true
 * until the next executeBindings.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public final class ProviderItemBinding extends IconTextBinding {
    public long dirtyFlags;
    /**
     * All three child views are located by id into slots 1 to 3; slot 0 is the root card.
     */
    public static final SparseIntArray VIEW_ID_TO_INDEX = new SparseIntArray();

    public ProviderItemBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, (ViewDataBinding.IncludedLayouts) null, VIEW_ID_TO_INDEX));
    }

    public ProviderItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The base takes icon (slot 1), status (slot 3) and name (slot 2) in its own parameter
        // order, not slot order.
        super(dataBindingComponent, view, (ImageView) bindings[1], (AppCompatImageView) bindings[3], (TextView) bindings[2]);
        this.dirtyFlags = -1;
        ((MaterialCardView) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    static {
        VIEW_ID_TO_INDEX.put(R.id.ivProviderIcon, 1);
        VIEW_ID_TO_INDEX.put(R.id.tvName, 2);
        VIEW_ID_TO_INDEX.put(R.id.ivSelectStatus, 3);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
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
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id, known or not, and keeps no value.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole bind; it is what turns hasPendingBindings back to
            // false.
            this.dirtyFlags = 0;
        }
    }
}

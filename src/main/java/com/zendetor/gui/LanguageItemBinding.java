/*
 * Binds a language list item whose layout has no binding expressions. The constructor maps three
 * slots, clears the root card's tag and requests one rebind, and executeBindings then only clears
 * the dirty flag.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public final class LanguageItemBinding extends LanguageItemBindingBase {
    /**
     * Gives tvLanguage and ivSelectStatus slots 1 and 2, while slot 0 is the root
     * MaterialCardView.
     */
    public static final SparseIntArray viewIndices = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIndices.put(R.id.tvLanguage, 1);
        viewIndices.put(R.id.ivSelectStatus, 2);
    }

    public LanguageItemBinding(DataBindingComponent component, View view) {
        // Three slots cover the root plus the two ids mapped above.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, viewIndices));
    }

    public LanguageItemBinding(DataBindingComponent component, View view, Object[] objectArray) {
        // Only the component and the root view go to the superclass, so the array is used here
        // just for the root card.
        super(component, view);
        this.dirtyFlags = -1L;
        ((MaterialCardView)objectArray[0]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No view depends on a variable, so a rebind has nothing to apply beyond marking the
            // binding clean.
            this.dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as accepted.
        return true;
    }
}

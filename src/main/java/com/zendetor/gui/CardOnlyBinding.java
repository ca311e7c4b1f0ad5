/*
 * Binds a layout whose only view is a MaterialCardView root and which holds no variables, so a
 * rebind does nothing but clear its dirty flag. Construction maps the views, hands the card to the
 * base class, then marks everything dirty and requests a rebind.
 */
package com.zendetor.gui;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;

public final class CardOnlyBinding extends CardBinding {

    /**
     * Starts with every bit set (-1) until the constructor's invalidateAll narrows it to 1.
     */
    public long dirtyFlags = -1L;

    public CardOnlyBinding(DataBindingComponent component, View root1) {
        // mapBindings collects a single view, the root, into slot 0; no id map is given.
        this(component, root1, mapBindings(component, root1, 1, null, null));
    }

    public CardOnlyBinding(DataBindingComponent component, View root0, Object[] bindings) {
        super(component, root0, (MaterialCardView) bindings[0]);

        this.cardView.setTag(null);

        setRootTag(root0);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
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
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}

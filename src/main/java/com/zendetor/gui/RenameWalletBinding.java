/*
 * Concrete data binding for a dialog layout with a close control, a name field, cancel and confirm
 * controls, and an included layout. The first constructor maps the inflated views into an 8-slot
 * array. The second hands the slots to ChangeWalletNameBinding, binds the included layout and
 * marks everything dirty. executeBindings only clears the dirty flags, so this class never writes
 * into the views.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public final class RenameWalletBinding extends ChangeWalletNameBinding {

    /**
     * Maps layout view ids to slots in the bindings array. Slots 0 and 1 are not listed; the
     * constructor reads them as the root container and an included layout.
     */
    public static final SparseIntArray viewIds;

    /**
     * Holds -1 during construction, 2 after invalidateAll and 0 once executeBindings runs.
     * hasPendingBindings reports any nonzero value as pending.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.close, 2);
        sparseIntArray.put(R.id.mcvWalletName, 3);
        sparseIntArray.put(R.id.etWalletName, 4);
        sparseIntArray.put(R.id.btnCancel, 5);
        sparseIntArray.put(R.id.mcvConfirm, 6);
        sparseIntArray.put(R.id.btnConfirm, 7);
    }

    public RenameWalletBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 8, null, viewIds));
    }

    public RenameWalletBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Each cast must match the view type at that slot in the layout, or construction fails
        // with ClassCastException. Slots 3 and 7 are not passed on.
        super(component, view, (AppCompatButton) bindings[5], (AppCompatImageView) bindings[2], (AppCompatEditText) bindings[4], (FrameLayout) bindings[0], (MaterialCardView) bindings[6]);
        this.dirtyFlags = -1L;
        this.lay.setTag(null);
        // Binds the included layout at index 1, if present
        Object included = bindings[1];
        if (included != null) {
            ViewUtils.bind((View) included);
        }
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Only variable id 7 is accepted and reported as handled. A non-String value for it throws
        // ClassCastException.
        if (7 != i) {
            return false;
        }
        String walletName = (String) obj;
        return true;
    }
}

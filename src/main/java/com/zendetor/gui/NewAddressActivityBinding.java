/*
 * Binds the add or edit address screen. It maps sixteen view slots once, passes the address and
 * name inputs, icons, delete button, cards and labels to ActivityNewAddressBinding, and binds the
 * included layout in slot 1. No variables are bound, so the dirty flag only records whether a
 * rebind is pending.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public final class NewAddressActivityBinding extends ActivityNewAddressBinding {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    public NewAddressActivityBinding(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root RelativeLayout, slot 1 is the include, and slots 2 to 15 come from
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    public NewAddressActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the superclass in its own argument order, not by index: 13 (delete button)
        // first, then 8 and 12 (address and name fields), 3, 5 and 9 (icons), 7, 11 and 14
        // (cards), and 10, 6 and 4 (error, tips and title labels).
        super(bindingComponent, root, (AppCompatButton) bindings[13], (EditText) bindings[8], (EditText) bindings[12], (AppCompatImageView) bindings[3], (ImageView) bindings[5], (AppCompatImageView) bindings[9], (MaterialCardView) bindings[7], (MaterialCardView) bindings[11], (MaterialCardView) bindings[14], (TextView) bindings[10], (TextView) bindings[6], (TextView) bindings[4]);
        // -1 marks all bits dirty until invalidateAll sets the single flag 1.
        this.dirtyFlags = -1L;
        Object include = bindings[1];
        if (include != null) {
            ViewUtils.bindInclude((View) include);
        }
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Invalidating last schedules the first rebind only after every view field is assigned.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole binding step, because there are no expressions to
            // evaluate.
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
        // Any variable id is reported as accepted, yet nothing is stored.
        return true;
    }

    static {
        // Toolbar (slot 2) and btSave (slot 15) are mapped here but are not passed to the
        // superclass.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 2);
        sparseIntArray.put(R.id.ivClose, 3);
        sparseIntArray.put(R.id.tv_title, 4);
        sparseIntArray.put(R.id.iv_icon, 5);
        sparseIntArray.put(R.id.tvAddressTips, 6);
        sparseIntArray.put(R.id.mcvAddress, 7);
        sparseIntArray.put(R.id.etAddress, 8);
        sparseIntArray.put(R.id.iv_scan, 9);
        sparseIntArray.put(R.id.tv_address_error, 10);
        sparseIntArray.put(R.id.mcvName, 11);
        sparseIntArray.put(R.id.etName, 12);
        sparseIntArray.put(R.id.btDelete, 13);
        sparseIntArray.put(R.id.mcvSave, 14);
        sparseIntArray.put(R.id.btSave, 15);
    }
}

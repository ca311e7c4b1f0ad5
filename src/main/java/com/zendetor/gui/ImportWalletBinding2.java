/*
 * Binds the wallet-import screen layout. The constructor maps the root view into a 16-slot array,
 * passes typed views from it to the base class, and then marks the binding dirty. The binding has
 * no variables or observed fields, so its dirty flag only records whether a binding pass is still
 * due.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;

public final class ImportWalletBinding2 extends ImportWalletBindingBase2 {
    /**
     * Maps view ids to slot indexes for mapBindings. Slots 0, 1 and 2 have no entry here; the
     * constructor reads them as the root, a RelativeLayout and an optional view.
     */
    public static final SparseIntArray viewsWithIds;
    /**
     * -1 sets every bit, so a new binding reports pending bindings until executeBindings clears
     * the flags.
     */
    public long mDirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 3);
        sparseIntArray.put(R.id.ivClose, 4);
        sparseIntArray.put(R.id.rlChooseNetwork, 5);
        sparseIntArray.put(R.id.ivChainIcon, 6);
        sparseIntArray.put(R.id.tvChainName, 7);
        sparseIntArray.put(R.id.ivArrow, 8);
        sparseIntArray.put(R.id.tvPrivateKey, 9);
        sparseIntArray.put(R.id.mcvPrivateKey, 10);
        sparseIntArray.put(R.id.etPrivateKey, 11);
        sparseIntArray.put(R.id.tvWalletName, 12);
        sparseIntArray.put(R.id.mcvWalletName, 13);
        sparseIntArray.put(R.id.etWalletName, 14);
        sparseIntArray.put(R.id.btLogin, 15);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are bound, so no field change asks for a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Reports every variable id as handled without storing anything.
        return true;
    }

    public ImportWalletBinding2(DataBindingComponent dataBindingComponent, View view) {
        // 16 is the slot count, and no included layouts are passed.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 16, null, viewsWithIds));
    }

    public ImportWalletBinding2(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot indexes follow viewsWithIds; for example, R.id.btLogin maps to slot 15 and is
        // passed as the button.
        super(dataBindingComponent, view, (AppCompatButton) objArr[15], (AppCompatEditText) objArr[11], (AppCompatEditText) objArr[14], (AppCompatImageView) objArr[8], (ImageView) objArr[6], (AppCompatImageView) objArr[4], (MaterialCardView) objArr[10], (MaterialCardView) objArr[13], (MaterialCardView) objArr[5], (RelativeLayout) objArr[1], (TextView) objArr[7]);
        ((ConstraintLayout) objArr[0]).setTag((Object) null);
        Object powerBy = objArr[2];
        // Slot 2 can be null when the layout lacks that view, so it is bound only if it is
        // present.
        if (powerBy != null) {
            ViewUtils.bind((View) powerBy);
        }
        this.contentLayout.setTag((Object) null);
        setRootTag(view);
        // Marks the binding dirty and requests a rebind once every view is in place.
        invalidateAll();
    }
}

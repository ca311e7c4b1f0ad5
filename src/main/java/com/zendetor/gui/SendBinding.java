/*
 * Concrete binding for the batch-send confirm screen. It has a toolbar with close and title, a
 * recipient list, a total row, an address entry with address-book and scan icons and a recent
 * list, and a send area. The constructor fills 21 slots by view ID, passes most of them to the
 * superclass and applies the power-by footer. It then tags the root and marks itself dirty. No
 * expressions are bound, so rebinding only clears that flag.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

public final class SendBinding extends BatchSendConfirmBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot indexes for each view ID. Slot 0 is the root ConstraintLayout, which has no entry.
        sparseIntArray.put(R.id.powerby, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.ivClose, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.total, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.rlTotal, 7);
        sViewsWithIds.put(R.id.tvTotal, 8);
        sViewsWithIds.put(R.id.ivOpt, 9);
        sViewsWithIds.put(R.id.llTo, 10);
        sViewsWithIds.put(R.id.didRecyclerView, 11);
        sViewsWithIds.put(R.id.mcvTo, 12);
        sViewsWithIds.put(R.id.iv_address_book, 13);
        sViewsWithIds.put(R.id.iv_scan, 14);
        sViewsWithIds.put(R.id.etAddress, 15);
        sViewsWithIds.put(R.id.tv_recent, 16);
        sViewsWithIds.put(R.id.tv_click_to_add, 17);
        sViewsWithIds.put(R.id.mcvSend, 18);
        sViewsWithIds.put(R.id.btSend, 19);
        sViewsWithIds.put(R.id.bottomGroup, 20);
    }

    public SendBinding(DataBindingComponent dataBindingComponent, View view) {
        // 21 slots: the root plus the twenty ID-mapped views.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 21, null, sViewsWithIds));
    }

    public SendBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slots go to the superclass by index: 20 bottom group, 0 root, 11 did list, 15 address
        // field, 13 address book, 3 close, 9 option icon, 14 scan, 10 to-row, 18 send card, 6
        // recipient list, 7 total row, 5, 17, 16, 4 and 8 the text views.
        super(dataBindingComponent, view, (Group) objArr[20], (ConstraintLayout) objArr[0], (RecyclerView) objArr[11], (EditText) objArr[15], (AppCompatImageView) objArr[13], (AppCompatImageView) objArr[3], (AppCompatImageView) objArr[9], (AppCompatImageView) objArr[14], (LinearLayout) objArr[10], (MaterialCardView) objArr[18], (RecyclerView) objArr[6], (RelativeLayout) objArr[7], (TextView) objArr[5], (TextView) objArr[17], (TextView) objArr[16], (TextView) objArr[4], (TextView) objArr[8]);
        this.mDirtyFlags = -1L;
        // Slot 1 is the power-by view. It stays null when the inflated layout lacks that ID, so
        // bindPowerBy is called only when the view is found.
        if (objArr[1] != null) {
            ViewUtils.bindPowerBy((View) objArr[1]);
        }
        // Clears the root's layout tag once the views are mapped.
        this.container.setTag(null);
        setRootTag(view);
        // Schedules the first, flag-clearing rebind.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // No expressions are bound, so running bindings only clears the pending state.
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // 1 is the only flag this binding uses. requestRebind then schedules executeBindings.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields, so no change is ever handled.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // No variables are declared, and every ID is reported as handled.
        return true;
    }
}

/*
 * Concrete data binding for a layout with 14 mapped views, one of them an included
 * pn_view_no_record_center layout bound as NoRecordCenterBinding. The constructor maps views
 * through the static include table and id map, hands typed views to the superclass, links the
 * included binding and schedules a first pass. In dirtyFlags, value 1 marks a change reported by
 * the included binding and value 2 marks a full invalidation. Invalidation, pending checks,
 * lifecycle owner changes and execute passes are all forwarded to the included binding too.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import androidx.lifecycle.LifecycleOwner;

public final class SendListBinding extends BatchSendNftChoiceFragmentBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        return true;
    }

    public SendListBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 14, includedLayouts, viewIdMap));
    }

    public SendListBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slots follow viewIdMap and the include table: slot 2 holds the included
        // NoRecordCenterBinding and slot 13 the bottom Group. Slots 3, 8 and 11 are mapped but not
        // passed on.
        super(dataBindingComponent, view, (Group) objArr[13], (TextView) objArr[12], (NoRecordCenterBinding) objArr[2], (AppCompatImageView) objArr[4], (AppCompatImageView) objArr[7], (LinearLayoutCompat) objArr[6], (MaterialCardView) objArr[10], (RecyclerView) objArr[9], (TextView) objArr[5]);
        Object obj = objArr[1];
        // Slot 1 is optional. ViewUtils.bindView runs only when the layout contains that view, and
        // no field keeps it.
        if (obj != null) {
            ViewUtils.bindView((View) obj);
        }
        this.dirtyFlags = -1L;
        // Makes this binding the parent of the included one, so the included binding's rebinds are
        // driven through this binding.
        setContainedBinding(this.noRecordCenter);
        ((ConstraintLayout) objArr[0]).setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 instead of OR-ing clears the value-1 flag, because a full invalidation
            // already covers it.
            this.dirtyFlags = 2L;
        }
        this.noRecordCenter.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.noRecordCenter.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // This binding evaluates no expressions of its own; the pass only runs the pending
        // bindings of the included layout.
        ViewDataBinding.executeBindingsOn(this.noRecordCenter);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.noRecordCenter.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        switch (i) {
            case 0:
                return onChangeNoRecordCenter((NoRecordCenterBinding) obj, i2);
            default:
                return false;
        }
    }

    private boolean onChangeNoRecordCenter(NoRecordCenterBinding noRecordCenterBinding, int i) {
        // Only field id 0, the all-fields notification, marks the included layout dirty; any other
        // id is ignored and returns false.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    static {
        // 14 slots to match mapBindings; slot 0, the root, includes pn_view_no_record_center
        // placed at slot 2.
        ViewDataBinding.IncludedLayouts includedLayouts2 = new ViewDataBinding.IncludedLayouts(14);
        includedLayouts = includedLayouts2;
        includedLayouts2.setIncludes(0, new String[]{"pn_view_no_record_center"}, new int[]{2}, new int[]{R.layout.pn_view_no_record_center});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.powerby, 1);
        sparseIntArray.put(R.id.toolbar, 3);
        sparseIntArray.put(R.id.ivClose, 4);
        sparseIntArray.put(R.id.tvTitle, 5);
        sparseIntArray.put(R.id.llAll, 6);
        sparseIntArray.put(R.id.ivSelectStatus, 7);
        sparseIntArray.put(R.id.smartRefresh, 8);
        sparseIntArray.put(R.id.recyclerView, 9);
        sparseIntArray.put(R.id.mcvSend, 10);
        sparseIntArray.put(R.id.bottomLayout, 11);
        sparseIntArray.put(R.id.btSend, 12);
        sparseIntArray.put(R.id.bottomGroup, 13);
    }
}

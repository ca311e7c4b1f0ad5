/*
 * Binds a list screen layout: a toolbar with close icon and title, a recycler list, and an
 * included no-record-center view as its empty state. The static tables tell mapBindings to collect
 * 9 views and which slot each id or include fills; the constructor passes the slots to the
 * superclass. No expressions are evaluated here, so the binding methods only track dirty flags and
 * forward work to the included emptyState binding.
 */
package com.zendetor.gui;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zendetor.gui.ui.bridge.data.BridgeData;
import androidx.lifecycle.LifecycleOwner;

public final class BridgeListBinding extends RecyclerLayoutBinding {
    /**
     * The include sits inside view slot 1 and is stored in slot 4, which the constructor casts to
     * NoRecordCenterBinding.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);
    public static final SparseIntArray sViewsWithIds;

    /**
     * Pending-change bits, nonzero while a rebind is due; read and written only under this
     * object's lock.
     */
    public long dirtyFlags;

    static  {
        sIncludes.setIncludes(1, new String[]{"pn_view_no_record_center"}, new int[]{4}, new int[]{R.layout.pn_view_no_record_center});
        SparseIntArray arr = new SparseIntArray();
        sViewsWithIds = arr;
        arr.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.ivClose, 6);
        sViewsWithIds.put(R.id.tvTitle, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
    }

    public BridgeListBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    public BridgeListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 is the close icon, 8 the list and 2 the container; slots 5 and 7 are collected
        // but not passed.
        super(bindingComponent, root, (NoRecordCenterBinding) bindings[4], (AppCompatImageView)bindings[6], (RecyclerView)bindings[8], (FrameLayout)bindings[2]);
        this.dirtyFlags = -1;
        // Links the included binding to this one as its container.
        setContainedBinding(this.emptyState);
        ((RelativeLayout) bindings[0]).setTag((Object) null);
        ((RelativeLayout) bindings[1]).setTag((Object) null);
        Object obj = bindings[3];
        if (obj != null) {
            // Slot 3 can be null when that view is absent from the inflated layout.
            ViewUtils.bindView((View) obj);
        }
        this.container.setTag((Object) null);
        setRootTag(root);
        // Moves the flags from -1 to 32 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 32;
        }
        // The included empty-state binding is invalidated too, so both rebind together.
        this.emptyState.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.emptyState.hasPendingBindings();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.emptyState);
    }

    @Override
    public final boolean setVariable(int i, Object variable) {
        // Ids 12, 5, 20 and 4 count as handled after a cast that throws ClassCastException for a
        // value of the wrong type; any other id returns false.
        if (12 == i) {
            Boolean value = (Boolean) variable;
        } else if (5 == i) {
            BridgeData bridgeData = (BridgeData) variable;
        } else if (20 == i) {
            BridgeData bridgeData2 = (BridgeData) variable;
        } else if (4 != i) {
            return false;
        } else {
            Context context = (Context) variable;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.emptyState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int index, Object binding, int field) {
        if (index != 0) {
            return false;
        }
        if (field != 0) {
            return false;
        }
        synchronized (this) {
            // Only field 0 of local field 0 counts; it sets bit 1 and returns true, anything else
            // returns false.
            this.dirtyFlags |= 1;
        }
        return true;
    }
}

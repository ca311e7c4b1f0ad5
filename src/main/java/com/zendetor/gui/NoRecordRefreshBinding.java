/*
 * Data binding for a refreshable list layout that includes a no-record view. The include is
 * declared in sIncludes and mapped together with the refresh layout and list into a four-slot
 * array. The included binding is then registered as a child, and invalidation, execution, pending
 * checks and the lifecycle owner all reach it as well as this binding.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import androidx.lifecycle.LifecycleOwner;

public final class NoRecordRefreshBinding extends TransFilterBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes = includes;
        // The include sits under slot 0, the root, is stored in slot 1 and is inflated from
        // pn_view_no_record.
        includes.setIncludes(0, new String[]{"pn_view_no_record"}, new int[]{1}, new int[]{R.layout.pn_view_no_record});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.smart_refresh, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }

    public NoRecordRefreshBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    public NoRecordRefreshBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (LabelRowBinding) bindings[1], (RecyclerView) bindings[3], (SmartRefreshLayout) bindings[2]);
        this.dirtyFlags = -1L;
        setContainedBinding(includeNoRecord);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(includeNoRecord);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The lock is released before the include is asked, so a pending include keeps the
            // whole binding pending even when this one is clean.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return includeNoRecord.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        // The include is invalidated before the rebind is requested, and executeBindings then runs
        // it through executeBindingsOn.
        includeNoRecord.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-object change (fieldId 0) on local field 0 sets bit 1 and returns true to
        // ask for a rebind; any other pair returns false.
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override // com.zendetor.gui.TransFilterBinding, androidx.databinding.ViewDataBinding
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeNoRecord.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object value) {
        // Every variable id is reported as handled and the value is dropped.
        return true;
    }
}

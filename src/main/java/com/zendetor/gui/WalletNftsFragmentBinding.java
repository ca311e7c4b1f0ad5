/*
 * Binds the NFT list fragment: a refresh layout, a recycler view, and an included no-record view
 * whose binding is a child of this one. Invalidation, pending checks, the lifecycle owner and
 * rebind passes are all forwarded to the child. A change reported by the child marks this binding
 * dirty. No variables are declared, so the parent itself draws nothing.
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

public final class WalletNftsFragmentBinding extends PnRecyclerRefreshBinding {
    /**
     * Four slots: the root, the included layout, the refresh layout and the recycler view.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;

    static {
        // The root (slot 0) includes pn_view_no_record, and that layout's binding goes to slot 1.
        sIncludes.setIncludes(0, new String[]{"pn_view_no_record"}, new int[]{1}, new int[]{R.layout.pn_view_no_record});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.smart_refresh, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }

    public WalletNftsFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public WalletNftsFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LabelRowBinding) bindings[1], (RecyclerView) bindings[3], (SmartRefreshLayout) bindings[2]);
        // Makes this binding the container of the child, so the child's rebind requests go through
        // this binding.
        setContainedBinding(this.noRecordView);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full-invalidate mark; bit 1 is set by onChangeNoRecordView.
            this.mDirtyFlags = 2;
        }
        // The child is invalidated too, so both redraw in the next pass.
        this.noRecordView.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock: pending work in the child also counts as pending here.
        if (this.noRecordView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so it observes with the same lifecycle.
        this.noRecordView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included no-record binding; any other id is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeNoRecordView((LabelRowBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeNoRecordView(LabelRowBinding noRecordBinding, int fieldId) {
        // Only field id 0 sets bit 1 and returns true; any other field id is ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags = 1 | this.mDirtyFlags;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // The parent's flags are cleared first, then the child's pending bindings run, so the
        // included view is brought up to date in the same pass.
        ViewDataBinding.executeBindingsOn(this.noRecordView);
    }
}

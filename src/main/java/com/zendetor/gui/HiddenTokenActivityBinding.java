/*
 * Binds the hidden-token screen. Its only bound part is an included empty-state layout
 * (NoRecordCenterBinding), and this binding holds no variables of its own. Invalidation, the
 * lifecycle owner, pending-binding checks and execution are each forwarded to that included
 * binding, so it updates together with the screen.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.LifecycleOwner;

public final class HiddenTokenActivityBinding extends BaseHiddenTokenActivityBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewIndexes;
    public long mDirtyFlags;

    static {
        // Declares that the root at slot 0 includes pn_view_no_record_center; its binding lands in
        // slot 1 of the six-entry array.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes = includes;
        includes.setIncludes(0, new String[]{"pn_view_no_record_center"}, new int[]{1}, new int[]{R.layout.pn_view_no_record_center});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIndexes = sparseIntArray;
        // The toolbar, close icon, title and list take slots 2 to 5.
        sparseIntArray.put(R.id.toolbar, 2);
        sViewIndexes.put(R.id.ivClose, 3);
        sViewIndexes.put(R.id.tvTitle, 4);
        sViewIndexes.put(R.id.recyclerView, 5);
    }

    public HiddenTokenActivityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewIndexes));
    }

    public HiddenTokenActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (NoRecordCenterBinding) bindings[1], (AppCompatImageView) bindings[3], (RecyclerView) bindings[5]);
        this.mDirtyFlags = -1;
        // Registers the included binding as a child, so its rebinding follows this one's.
        setContainedBinding(this.noRecordLayout);
        ((RelativeLayout) bindings[0]).setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full invalidation; bit 1 is set by onFieldChange.
            this.mDirtyFlags = 2;
        }
        this.noRecordLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts too, so a caller checking this binding does
        // not miss changes to the empty-state view.
        if (this.noRecordLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.noRecordLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 (the included binding) with property id 0 marks this binding dirty;
        // every other combination returns false.
        if (localFieldId != 0 || fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // The only work here is running the included binding's pending bindings.
        ViewDataBinding.executeBindingsOn(this.noRecordLayout);
    }
}

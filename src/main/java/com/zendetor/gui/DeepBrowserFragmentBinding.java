/*
 * Binds the browser fragment layout, which contains a no-record view as a nested binding. The
 * constructor maps 24 slots, passes twenty typed views and the nested binding to
 * BrowserBindingBase, registers the nested binding as contained and marks both dirty.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each handle this
 * binding's mDirtyFlags or state and then forward to the nested binding, so the pair is rebound
 * and queried as one unit. A change reported by the nested binding sets bit 0x1 here.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.lifecycle.LifecycleOwner;

public final class DeepBrowserFragmentBinding extends BrowserBindingBase {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1;
    static {
        // Slot 1, the RelativeLayout that holds the include, receives the pn_view_no_record_center
        // layout, and its binding is stored in slot 2. The 24 matches the slot count given to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(1, new String[]{"pn_view_no_record_center"}, new int[]{2}, new int[]{R.layout.pn_view_no_record_center});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.back, 4);
        sViewsWithIds.put(R.id.close, 5);
        sViewsWithIds.put(R.id.llTitleSearch, 6);
        sViewsWithIds.put(R.id.llHost, 7);
        sViewsWithIds.put(R.id.ivFavicon, 8);
        sViewsWithIds.put(R.id.tvHost, 9);
        sViewsWithIds.put(R.id.iv_icon, 10);
        sViewsWithIds.put(R.id.chain_name, 11);
        sViewsWithIds.put(R.id.ivAddressIcon, 12);
        sViewsWithIds.put(R.id.tvTitle, 13);
        sViewsWithIds.put(R.id.line, 14);
        sViewsWithIds.put(R.id.progressBar, 15);
        sViewsWithIds.put(R.id.llSearch, 16);
        sViewsWithIds.put(R.id.mcvSearch, 17);
        sViewsWithIds.put(R.id.icon, 18);
        sViewsWithIds.put(R.id.rlLine, 19);
        sViewsWithIds.put(R.id.recyclerView, 20);
        sViewsWithIds.put(R.id.btReturnToHomePage, 21);
        sViewsWithIds.put(R.id.smartRefresh, 22);
        sViewsWithIds.put(R.id.browser, 23);
    }

    public DeepBrowserFragmentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // Index 0 is the root and the ids fill 3 through 23, which leaves slots 1 and 2 to the
        // include.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, com.zendetor.gui.DeepBrowserFragmentBinding.sIncludes, com.zendetor.gui.DeepBrowserFragmentBinding.sViewsWithIds));
    }
    public DeepBrowserFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root
            ,(androidx.appcompat.widget.AppCompatImageView) bindings[4]
            ,(com.zendetor.gui.view.PnWebView) bindings[23]
            ,(androidx.appcompat.widget.AppCompatButton) bindings[21]
            ,(android.widget.TextView) bindings[11]
            ,(androidx.appcompat.widget.AppCompatImageView) bindings[5]
            ,(com.zendetor.gui.NoRecordCenterBinding) bindings[2]
            ,(com.zendetor.gui.view.BlockiesIdenticon) bindings[12]
            ,(android.widget.ImageView) bindings[8]
            ,(androidx.appcompat.widget.AppCompatImageView) bindings[10]
            ,(android.widget.LinearLayout) bindings[7]
            ,(androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[16]
            ,(android.widget.LinearLayout) bindings[6]
            ,(com.google.android.material.card.MaterialCardView) bindings[17]
            ,(android.widget.ProgressBar) bindings[15]
            ,(androidx.recyclerview.widget.RecyclerView) bindings[20]
            ,(android.widget.RelativeLayout) bindings[1]
            ,(android.widget.RelativeLayout) bindings[19]
            ,(com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[22]
            ,(androidx.appcompat.widget.Toolbar) bindings[3]
            ,(android.widget.TextView) bindings[9]
            );
        // Makes this binding the container of pnViewNoRecord, so the child's rebind requests are
        // routed through this binding.
        setContainedBinding(pnViewNoRecord);
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        noRecordContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full rebind, and 0x1 is left for changes coming from the
                // nested binding.
                mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated too, so a full rebind also refreshes the no-record
        // view.
        pnViewNoRecord.invalidateAll();
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here, even when this binding's own
        // flags are clear.
        if (pnViewNoRecord.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout follows the same lifecycle owner.
        pnViewNoRecord.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the nested binding, is handled; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangePnViewNoRecord((NoRecordCenterBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePnViewNoRecord(NoRecordCenterBinding PnViewNoRecord, int fieldId) {
        // Field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the framework that a rebind is needed.
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the nested binding's pending bindings as part of this pass. This binding's own
        // flags are cleared first without touching any view.
        executeBindingsOn(pnViewNoRecord);
    }
}

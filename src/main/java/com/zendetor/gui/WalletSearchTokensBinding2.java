/*
 * Binds the token search screen, which holds an included empty-state layout. The root is mapped
 * into nine slots, the typed views go to SearchViewBinding, and the included binding is registered
 * as a child. Invalidation, pending checks, execution and the lifecycle owner are each passed on
 * to that child.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.LifecycleOwner;

public final class WalletSearchTokensBinding2 extends SearchViewBinding {
    /**
     * Covers layout index 0: the included empty-state layout goes into slot 2 and becomes
     * layoutEmpty.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(9);
    public static final SparseIntArray viewsWithIds;
    /**
     * Value 1 marks a change in the child and value 2 a full invalidation; -1 marks everything
     * pending for a new binding.
     */
    public long mDirtyFlags = -1;

    static {
        includes.setIncludes(0, new String[]{"pn_view_no_record_center"}, new int[]{2}, new int[]{R.layout.pn_view_no_record_center});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.powerby, 1);
        viewsWithIds.put(R.id.toolbar, 3);
        viewsWithIds.put(R.id.close, 4);
        viewsWithIds.put(R.id.mcvSearch, 5);
        viewsWithIds.put(R.id.etSearch, 6);
        viewsWithIds.put(R.id.iv_clear, 7);
        viewsWithIds.put(R.id.recyclerView, 8);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
        // The child keeps its own bindings, so they are run explicitly after this binding's flags
        // are cleared.
        executeBindingsOn(this.layoutEmpty);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The child is checked outside the lock, after this binding's own flags.
        if (this.layoutEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2;
        }
        this.layoutEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Field id 0 is sent to the empty-state handler, and every other id is ignored.
        switch (i) {
            case 0 :
                return onChangeLayoutEmpty((NoRecordCenterBinding) obj, i2);
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner as this one.
        this.layoutEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }

    private boolean onChangeLayoutEmpty(NoRecordCenterBinding noRecordCenterBinding, int i) {
        // Only property id 0 marks the child dirty.
        if (i != 0) {
            return false;
        }
        synchronized(this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public WalletSearchTokensBinding2(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 9, includes, viewsWithIds));
    }

    public WalletSearchTokensBinding2(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slots 3 and 5 are mapped by id but not passed on; slot 2 holds the included binding, not
        // a view.
        super(dataBindingComponent, view, (ImageView) objArr[4], (AppCompatEditText) objArr[6], (ImageView) objArr[7], (NoRecordCenterBinding) objArr[2], (RecyclerView) objArr[8]);
        Object powerBy = objArr[1];
        // Slot 1 is bound only when the layout has that view.
        if (powerBy != null) {
            ViewUtils.bind((View) powerBy);
        }
        ((RelativeLayout) objArr[0]).setTag((Object) null);
        setContainedBinding(this.layoutEmpty);
        setRootTag(view);
        invalidateAll();
    }
}

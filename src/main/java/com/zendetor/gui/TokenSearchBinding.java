/*
 * Binds the token search screen: a toolbar with close button, a search card with text field and
 * clear icon, the rows rlAddCustom, rlHiddenToken and rlHiddenSuspiciousToken with a PnSwitch, a
 * result list, and an included no-record view. mapBindings fills 15 slots from the include and id
 * tables, and the constructor passes them to the superclass. No expressions are evaluated here, so
 * the binding methods keep a dirty flag. Invalidation, pending checks, execution and the lifecycle
 * owner are forwarded to the included binding.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.zendetor.gui.view.PnSwitch;
import androidx.lifecycle.LifecycleOwner;

public final class TokenSearchBinding extends WalletSearchTokensBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts incs2 = new ViewDataBinding.IncludedLayouts(15);
        sIncludes = incs2;
        // The include pn_view_no_record sits inside slot 1 and lands in slot 4.
        incs2.setIncludes(1, new String[]{"pn_view_no_record"}, new int[]{4}, new int[]{R.layout.pn_view_no_record});
        SparseIntArray arr = new SparseIntArray();
        sViewsWithIds = arr;
        arr.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.close, 6);
        sViewsWithIds.put(R.id.mcvSearch, 7);
        sViewsWithIds.put(R.id.etSearch, 8);
        sViewsWithIds.put(R.id.iv_clear, 9);
        sViewsWithIds.put(R.id.rlAddCustom, 10);
        sViewsWithIds.put(R.id.rlHiddenToken, 11);
        sViewsWithIds.put(R.id.rlHiddenSuspiciousToken, 12);
        sViewsWithIds.put(R.id.ivHiddenSuspiciousToken, 13);
        sViewsWithIds.put(R.id.recyclerView, 14);
    }

    public TokenSearchBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 15, sIncludes, sViewsWithIds));
    }

    public TokenSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order differs from slot order: close 6, search text 8, include 4, clear icon
        // 9, switch 13, card 7, list 14, rows 10 and 11, then slot 2; slots 5 and 12 are not
        // passed.
        super(bindingComponent, root, (AppCompatImageView)bindings[6], (AppCompatEditText)bindings[8], (NoRecordViewBinding)bindings[4], (ImageView)bindings[9], (PnSwitch)bindings[13], (MaterialCardView)bindings[7], (RecyclerView)bindings[14], (RelativeLayout)bindings[10], (RelativeLayout)bindings[11], (RelativeLayout)bindings[2]);
        this.dirtyFlags = -1;
        // Links the included no-record binding to this one as its container.
        setContainedBinding(this.includedBinding);
        ((RelativeLayout) bindings[0]).setTag((Object) null);
        ((LinearLayout) bindings[1]).setTag((Object) null);
        Object obj = bindings[3];
        if (obj != null) {
            ViewUtils.bindView((View) obj);
        }
        this.contentLayout.setTag((Object) null);
        setRootTag(root);
        // Moves the flags from -1 to 2 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        this.includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // With no own changes pending, the included binding decides.
        return this.includedBinding.hasPendingBindings();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.includedBinding);
    }

    @Override
    public final boolean setVariable(int i, Object variable) {
        // Returns true for any id, so setting a variable never reports an unknown id.
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object value, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Only field 0 of local field 0 marks this binding dirty, setting bit 1.
            this.dirtyFlags |= 1;
        }
        return true;
    }
}

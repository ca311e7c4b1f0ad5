/*
 * Binds a confirm-style dialog layout. The constructor maps seven slots, passes the agree and
 * cancel cards, the content text, the close icon and the title to ConfirmDialogBindingBase, and
 * marks the binding dirty. setVariable stores nothing and onFieldChange reports no change, so
 * executeBindings only clears mDirtyFlags and writes to no view.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public final class NormalDialogBinding extends ConfirmDialogBindingBase {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.rl_content, 3);
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(R.id.btnCancel, 5);
        sViewsWithIds.put(R.id.btn_agree, 6);
    }


    public NormalDialogBinding(@androidx.annotation.Nullable
    androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull
    android.view.View root) {
        // Seven slots: the root at 0 and six ids at 1 through 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, com.zendetor.gui.NormalDialogBinding.sViewsWithIds));
    }
    public NormalDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the superclass in its own order, 6, 5, 4, 1, 2; slot 3 is not passed on.
        super(bindingComponent, root
            ,(com.google.android.material.card.MaterialCardView) bindings[6]
            ,(com.google.android.material.card.MaterialCardView) bindings[5]
            ,(android.widget.TextView) bindings[4]
            ,(androidx.appcompat.widget.AppCompatImageView) bindings[1]
            ,(android.widget.TextView) bindings[2]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        if (bindings[3] != null) {
            final android.widget.RelativeLayout typedRlContent = (android.widget.RelativeLayout) bindings[3];
        }
        // Stores this binding as the root view's tag, where DataBindingUtil.getBinding looks it
        // up.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Reports true for any id without storing the value, so setting a variable never
            // schedules a rebind.
            return variableSet;
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

/*
 * Binds the wallet-connect QR layout. The constructor maps four slots, hands the close icon, the
 * FrameLayout root and the QR image to ImageLayoutBinding, passes slot 1 to ViewUtils.bind when it
 * is present, and marks everything dirty. Variable id 7 is accepted as a String but not kept, and
 * executeBindings only clears mDirtyFlags.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public final class WalletConnectQrFragmentBinding extends ImageLayoutBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.ivQr, 3);
    }


    public WalletConnectQrFragmentBinding(@androidx.annotation.Nullable
    androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull
    android.view.View root) {
        // Slot 0 is the root and slots 2 and 3 come from ids. Slot 1 has no id entry, so it can be
        // null, hence the check in the constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, com.zendetor.gui.WalletConnectQrFragmentBinding.sViewsWithIds));
    }
    public WalletConnectQrFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            ,(androidx.appcompat.widget.AppCompatImageView) bindings[2]
            ,(android.widget.FrameLayout) bindings[0]
            ,(android.widget.ImageView) bindings[3]
            );
        layout.setTag(null);
        if (bindings[1] != null) {
            ViewUtils.bind((View) bindings[1]);
        }
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-rebind bit, and no other bit is set anywhere in this class.
                mDirtyFlags = 0x2L;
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
        boolean variableSet;
        if (7 == variableId) {
            // A non-String value throws ClassCastException here; null passes, and any other id
            // returns false.
            final String value = (String) variable;
            variableSet = true;
        } else {
            variableSet = false;
        }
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

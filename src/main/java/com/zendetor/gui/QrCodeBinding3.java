/*
 * Data binding for a QR code layout with a close icon and a QR image inside a root FrameLayout.
 * The view-map constructor fills a four-slot array. The array constructor hands the root to the
 * base binding as flRoot, clears its tag, binds an optional included view, attaches this binding
 * to the root and requests the first rebind.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class QrCodeBinding3 extends QrCodeBinding {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots 0 and 1 are the root and the included view, so named views start at 2.
        sparseIntArray.put(R.id.close, 2);
        sViewsWithIds.put(R.id.ivQr, 3);
    }

    public QrCodeBinding3(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, sViewsWithIds));
    }

    public QrCodeBinding3(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (FrameLayout) bindings[0]);
        this.dirtyFlags = -1L;
        flRoot.setTag(null);
        Object include = bindings[1];
        // Slot 1 can be null, so ViewUtils.bind is called only when it is filled.
        if (include != null) {
            ViewUtils.bind((View) include);
        }
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object value) {
        boolean handled;
        // Only variable id 7 is accepted; its value must be a String or the cast throws, and the
        // value is not kept.
        if (7 == variableId) {
            String text = (String) value;
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }
}

/*
 * Data binding for a delete-confirmation layout with close, cancel and delete controls. The
 * view-map constructor fills a five-slot array and passes both buttons and the close icon to the
 * base binding. The array constructor also binds an optional included view, attaches this binding
 * to the root and requests the first rebind. executeBindings sets no view values and only clears
 * the pending flag.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ConfirmDeleteBinding extends DeletePrivateKeyConfirmBinding {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot numbers index the mapped array: 0 is the root FrameLayout and 1 is read separately
        // below, so named views start at 2.
        sparseIntArray.put(R.id.close, 2);
        sViewsWithIds.put(R.id.btCancel, 3);
        sViewsWithIds.put(R.id.btDelete, 4);
    }

    public ConfirmDeleteBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, sViewsWithIds));
    }

    public ConfirmDeleteBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (AppCompatButton) bindings[3], (AppCompatButton) bindings[4], (AppCompatImageView) bindings[2]);
        // -1 marks every bit dirty until invalidateAll below narrows it to 2 and requests the
        // first rebind.
        this.dirtyFlags = -1L;
        Object include = bindings[1];
        // Slot 1 may be empty, so it is bound only when present.
        if (include != null) {
            ViewUtils.bind((View) include);
        }
        ((FrameLayout) bindings[0]).setTag(null);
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
        // Only variable id 7 is accepted, and a non-String value makes the cast throw
        // ClassCastException; the value is not stored, and any other id returns false.
        if (7 == variableId) {
            String text = (String) value;
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }
}

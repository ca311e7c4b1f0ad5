/*
 * Binds a dialog layout that has a close icon and two buttons, and hands those views to
 * DualButtonBinding. The dialog shows no data, so a rebind only resets the dirty flag. The
 * constructor maps the layout into five slots, tags the root and then calls invalidateAll, which
 * schedules the first executeBindings.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

public final class DeployDialogBinding extends DualButtonBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings fills: close goes to 2, btCancel
     * to 3 and btDeploy to 4, and slot 0 holds the root frame.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.close, 2);
        sViewsWithIds.put(R.id.btCancel, 3);
        sViewsWithIds.put(R.id.btDeploy, 4);
    }

    public DeployDialogBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, null, sViewsWithIds));
    }

    public DeployDialogBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (AppCompatButton) objArr[3], (AppCompatButton) objArr[4], (AppCompatImageView) objArr[2]);
        this.mDirtyFlags = -1L;
        Object object = objArr[1];
        // Slot 1 has no id entry and may be null, so it is bound only when the layout provides it.
        if (object != null) {
            ViewUtils.bind((View) object);
        }
        ((FrameLayout) objArr[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 7 is claimed, and its value is cast to String and not stored.
        if (7 != i) {
            return false;
        }
        String str = (String) obj;
        return true;
    }
}

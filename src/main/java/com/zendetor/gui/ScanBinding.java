/*
 * Concrete binding for the QR-scan screen: a code scanner view with a foreground image, a tips
 * label, a scan-picture button, a connected-site card and a close icon. The constructor maps views
 * by ID into slots, passes them to the superclass, tags the root and marks itself dirty. No
 * expressions are bound, so later rebinding only clears the flag.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.budiyev.android.codescanner.CodeScannerView;
import com.google.android.material.card.MaterialCardView;

public final class ScanBinding extends ActivityScanQrBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Each view ID maps to its slot. Slot 0 is the root RelativeLayout, which has no entry.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.scannerView, 1);
        sViewsWithIds.put(R.id.ivScanForeground, 2);
        sViewsWithIds.put(R.id.tvScanTips, 3);
        sViewsWithIds.put(R.id.btScanPic, 4);
        sViewsWithIds.put(R.id.btConnectedSite, 5);
        sViewsWithIds.put(R.id.cameraPermissionDeniedPlaceholder, 6);
        sViewsWithIds.put(R.id.closeImageView, 7);
    }

    public ScanBinding(DataBindingComponent dataBindingComponent, View view) {
        // Eight slots: the root plus the seven ID-mapped views.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, null, sViewsWithIds));
    }

    public ScanBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slots go to the superclass by index: 5 connected-site card, 4 scan-picture button, 7
        // close icon, 0 root, 2 foreground image, 1 scanner view, 3 tips text.
        super(dataBindingComponent, view, (MaterialCardView) objArr[5], (AppCompatButton) objArr[4], (AppCompatImageView) objArr[7], (RelativeLayout) objArr[0], (ImageView) objArr[2], (CodeScannerView) objArr[1], (TextView) objArr[3]);
        // -1 sets every dirty bit until invalidateAll narrows the flags to 1.
        this.mDirtyFlags = -1L;
        // Clears the root's layout tag once the views are mapped.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // No expressions are bound, so running bindings only clears the pending state.
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // 1 is the only flag this binding uses. requestRebind then schedules executeBindings.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields, so no change is ever handled.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // No variables are declared, and every ID is reported as handled.
        return true;
    }
}

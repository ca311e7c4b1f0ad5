/*
 * Data-binding implementation for a layout with views such as ivChainIcon, tvWalletName, tvAddress
 * and tvPrivateKey. Its constructors map the view tree into 9 slots and pass the typed views to
 * ImportWalletBindingBase. The layout has no binding expressions, so executeBindings writes
 * nothing to the views and only clears the dirty flags.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zendetor.gui.view.customview.ShapeRelativeLayout;
import com.zendetor.gui.view.customview.ShapeTextView;

public final class ExportPrivateKeyFragmentBinding extends ImportWalletBindingBase {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.ivChainIcon, 2);
        sparseIntArray.put(R.id.tvWalletName, 3);
        sparseIntArray.put(R.id.close, 4);
        sparseIntArray.put(R.id.rlAddress, 5);
        sparseIntArray.put(R.id.tvAddress, 6);
        sparseIntArray.put(R.id.rlImportWallet, 7);
        sparseIntArray.put(R.id.tvPrivateKey, 8);
    }

    public ExportPrivateKeyFragmentBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, null, sViewsWithIds));
    }

    public ExportPrivateKeyFragmentBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot 0 is the root, slot 1 is an optional tagged view, and slots 2 to 8 come from
        // sViewsWithIds; the cast order must follow the base constructor's parameters.
        super(dataBindingComponent, view, (AppCompatImageView) objArr[4], (FrameLayout) objArr[0], (ImageView) objArr[2], (ShapeRelativeLayout) objArr[5], (ShapeTextView) objArr[6], (TextView) objArr[8], (TextView) objArr[3]);
        this.flRoot.setTag(null);
        Object view2 = objArr[1];
        if (view2 != null) {
            ViewUtils.bind((View) view2);
        }
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is all a pass does, and this is what turns hasPendingBindings false
        // after the first rebind that invalidateAll requests.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Only variable id 7 is accepted; it sets no flag, so it never triggers a rebind.
        if (7 != i) {
            return false;
        }
        String width = (String) obj;
        return true;
    }
}

/*
 * Binding for a wallet account card that declares no bound data. The constructor looks up the
 * icon, status, address and name views into locals and tags the root, and executeBindings only
 * clears the dirty flags.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public final class WalletAccountItemBinding extends MinimalViewBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The ids map to slots 1 through 5, and slot 0 is the MaterialCardView root, which gives
        // the six slots that mapBindings fills.
        sparseIntArray.put(R.id.rlIcon, 1);
        sViewsWithIds.put(R.id.ivIcon, 2);
        sViewsWithIds.put(R.id.tvActive, 3);
        sViewsWithIds.put(R.id.tvAddress, 4);
        sViewsWithIds.put(R.id.tvWalletName, 5);
    }

    public WalletAccountItemBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, sViewsWithIds));
    }

    public WalletAccountItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view);
        // invalidateAll replaces the -1 at the end of the constructor.
        this.mDirtyFlags = -1L;
        ImageView imageView = (ImageView) objArr[2];
        RelativeLayout relativeLayout = (RelativeLayout) objArr[1];
        TextView textView = (TextView) objArr[3];
        TextView textView2 = (TextView) objArr[4];
        TextView textView3 = (TextView) objArr[5];
        ((MaterialCardView) objArr[0]).setTag(null);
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
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only flag set anywhere here, so hasPendingBindings returns true only
            // until the next executeBindings.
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
        // Id 18 is claimed through an Integer cast, but its value is not kept, and every other id
        // is refused.
        if (18 != i) {
            return false;
        }
        Integer num = (Integer) obj;
        return true;
    }
}

/*
 * Binding for a wallet entry card with an icon, a disconnect label and a wallet name. No data
 * flows through it, so a rebind only clears the dirty flags that invalidateAll sets.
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

public final class WalletItemBinding extends WalletItemBaseBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The ids fill slots 1 to 4 and the MaterialCardView root is slot 0, so mapBindings is
        // given 5 slots.
        sparseIntArray.put(R.id.rlIcon, 1);
        sViewsWithIds.put(R.id.ivIcon, 2);
        sViewsWithIds.put(R.id.tvDiconnect, 3);
        sViewsWithIds.put(R.id.tvWalletName, 4);
    }

    public WalletItemBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, sViewsWithIds));
    }

    public WalletItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view);
        this.mDirtyFlags = -1L;
        // The looked-up views stay in locals, so the constructor's only lasting effects are on the
        // root: its cleared tag and the root tag.
        ImageView imageView = (ImageView) objArr[2];
        RelativeLayout relativeLayout = (RelativeLayout) objArr[1];
        TextView textView = (TextView) objArr[3];
        TextView textView2 = (TextView) objArr[4];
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
            // Overwrites the constructor's -1 and leaves bit 2 as the single pending flag until
            // executeBindings resets it to 0.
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
        // Id 18 is claimed and its value cast to Integer, which fails for any other type; the
        // value is then discarded.
        if (18 != i) {
            return false;
        }
        Integer num = (Integer) obj;
        return true;
    }
}

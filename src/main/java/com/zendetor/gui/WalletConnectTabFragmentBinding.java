/*
 * Binds a wallet connection tab layout made of a title area, a QR card and image, a loading
 * animation, a view pager and two page dots, most of which go to WalletConnectTabBinding as
 * fields. No variables drive these views, so executeBindings only resets the dirty flag. The real
 * work is the constructor's view lookup and root tagging, followed by invalidateAll.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

public final class WalletConnectTabFragmentBinding extends WalletConnectTabBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots 2 to 14 come from view ids, slot 0 is the root FrameLayout and slot 1 is a view
        // without an id, making 15 slots in all.
        sparseIntArray.put(R.id.rlTitle, 2);
        sViewsWithIds.put(R.id.close, 3);
        sViewsWithIds.put(R.id.rlWcTitle, 4);
        sViewsWithIds.put(R.id.btQR, 5);
        sViewsWithIds.put(R.id.desk, 6);
        sViewsWithIds.put(R.id.llQR, 7);
        sViewsWithIds.put(R.id.mcvQr, 8);
        sViewsWithIds.put(R.id.ivQr, 9);
        sViewsWithIds.put(R.id.lottieLoading, 10);
        sViewsWithIds.put(R.id.viewPager, 11);
        sViewsWithIds.put(R.id.rlPointContainer, 12);
        sViewsWithIds.put(R.id.ivPoint1, 13);
        sViewsWithIds.put(R.id.ivPoint2, 14);
    }

    public WalletConnectTabFragmentBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 15, null, sViewsWithIds));
    }

    public WalletConnectTabFragmentBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slots are passed in the superclass's parameter order, not in slot order. For instance,
        // slot 5 (btQR) comes first and slot 3 (close) second.
        super(dataBindingComponent, view, (MaterialCardView) objArr[5], (AppCompatImageView) objArr[3], (MaterialCardView) objArr[6], (FrameLayout) objArr[0], (ShapeableImageView) objArr[13], (ShapeableImageView) objArr[14], (ImageView) objArr[9], (LinearLayout) objArr[7], (LottieAnimationView) objArr[10], (MaterialCardView) objArr[8], (RelativeLayout) objArr[12], (ViewPager) objArr[11]);
        this.mDirtyFlags = -1L;
        // Slots 2 and 4, the two title layouts, are looked up but not stored.
        RelativeLayout relativeLayout = (RelativeLayout) objArr[2];
        MaterialCardView materialCardView = (MaterialCardView) objArr[4];
        this.container.setTag(null);
        Object object = objArr[1];
        // Slot 1 is optional in the layout, so it is bound only when present.
        if (object != null) {
            ViewUtils.bind((View) object);
        }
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
            // Bit 2 is the only flag this class sets.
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
        // Only id 7 is claimed, and its String value is not stored.
        if (7 != i) {
            return false;
        }
        String str = (String) obj;
        return true;
    }
}

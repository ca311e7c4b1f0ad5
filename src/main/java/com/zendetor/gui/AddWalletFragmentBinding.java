/*
 * Data-binding implementation for a layout with an AppCompatImageView, three MaterialCardViews, a
 * LinearLayout and eight icon ImageViews. The constructors map the inflated view tree into 16
 * slots, hand the typed views to AddWalletBinding, and then call invalidateAll, which sets dirty
 * bit 2 and requests a rebind. executeBindings later consumes that bit and loads one drawable into
 * each of the eight icons. The dirty flags are the only state that invalidateAll,
 * hasPendingBindings and executeBindings share, and each of these methods reads or writes them
 * under the instance lock.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import androidx.appcompat.content.res.AppCompatResources;

public final class AddWalletFragmentBinding extends AddWalletBinding {

    /**
     * Maps each id-only view to its slot in the array that mapBindings returns. Slots 10 to 15 are
     * found by id, while slots below 10 are found through the layout's binding tags.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with all bits set until the constructor's invalidateAll narrows it to 2; no other
     * method here raises a bit.
     */
    public long mDirtyFlags = -1;
    public final ImageView ivCoinbase;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.close, 10);
        sparseIntArray.put(R.id.rlParticleAuthWallet, 11);
        sparseIntArray.put(R.id.rlImportWallet, 12);
        sparseIntArray.put(R.id.rlConnectWallet, 13);
        sparseIntArray.put(R.id.llEvmChain, 14);
        sparseIntArray.put(R.id.ivArrow, 15);
    }

    public AddWalletFragmentBinding(DataBindingComponent dataBindingComponent, View view) {
        // 16 is the slot count and must cover the highest slot listed in sViewsWithIds, which is
        // 15.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 16, null, sViewsWithIds));
    }

    public AddWalletFragmentBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The cast order must match the superclass constructor's parameters; a wrong index fails
        // with ClassCastException or binds the wrong view.
        super(dataBindingComponent, view, (AppCompatImageView) objArr[10], (FrameLayout) objArr[0], (ImageView) objArr[5], (ImageView) objArr[4], (ImageView) objArr[1], (ImageView) objArr[8], (ImageView) objArr[2], (ImageView) objArr[3], (ImageView) objArr[7], (LinearLayout) objArr[14], (MaterialCardView) objArr[13], (MaterialCardView) objArr[12], (MaterialCardView) objArr[11]);
        // Clearing the tags removes the binding markers that the layout put on these views.
        this.flRoot.setTag(null);
        this.ivBitkeep.setTag(null);
        this.ivImtoken.setTag(null);
        this.ivMetamask.setTag(null);
        this.ivPhantom.setTag(null);
        this.ivRainbow.setTag(null);
        this.ivTrust.setTag(null);
        this.ivWalletConnect.setTag(null);
        Object view2 = objArr[9];
        // Slot 9 may be null, so it is passed to ViewUtils.bind only when present.
        if (view2 != null) {
            ViewUtils.bind((View) view2);
        }
        ImageView imageView = (ImageView) objArr[6];
        this.ivCoinbase = imageView;
        imageView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long j;
        // Reads and clears the flags under the same lock as invalidateAll, so an invalidate that
        // lands during a pass sets the bit again and causes another pass rather than being lost.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Bit 2 is set only by invalidateAll. For example, flags 2 gives 2 & 2 = 2, so all eight
        // icons get their drawable, each with radius argument 4; a later pass with flags 0 loads
        // nothing.
        if ((j & 2) != 0) {
            ImageView imageView = this.ivBitkeep;
            ImageBindingAdapter.loadDrawableWithRadius(imageView, AppCompatResources.getDrawable(imageView.getContext(), R.drawable.pn_ic_bitkeep), 4);
            ImageView imageView2 = this.ivImtoken;
            ImageBindingAdapter.loadDrawableWithRadius(imageView2, AppCompatResources.getDrawable(imageView2.getContext(), R.drawable.pn_ic_imtoken), 4);
            ImageView imageView3 = this.ivMetamask;
            ImageBindingAdapter.loadDrawableWithRadius(imageView3, AppCompatResources.getDrawable(imageView3.getContext(), R.drawable.pn_ic_metamask), 4);
            ImageView imageView4 = this.ivPhantom;
            ImageBindingAdapter.loadDrawableWithRadius(imageView4, AppCompatResources.getDrawable(imageView4.getContext(), R.drawable.pn_ic_phantom), 4);
            ImageView imageView5 = this.ivRainbow;
            ImageBindingAdapter.loadDrawableWithRadius(imageView5, AppCompatResources.getDrawable(imageView5.getContext(), R.drawable.pn_ic_rainbow), 4);
            ImageView imageView6 = this.ivTrust;
            ImageBindingAdapter.loadDrawableWithRadius(imageView6, AppCompatResources.getDrawable(imageView6.getContext(), R.drawable.pn_ic_trust), 4);
            ImageView imageView7 = this.ivWalletConnect;
            ImageBindingAdapter.loadDrawableWithRadius(imageView7, AppCompatResources.getDrawable(imageView7.getContext(), R.drawable.pn_ic_wallet_connect), 4);
            ImageView imageView8 = this.ivCoinbase;
            ImageBindingAdapter.loadDrawableWithRadius(imageView8, AppCompatResources.getDrawable(imageView8.getContext(), R.drawable.pn_ic_coinbase), 4);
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
            // Assigns rather than ORs, since bit 2 is the only bit this binding tests.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are watched, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Only variable id 7 is claimed, and other ids return false. For id 7 a non-String value
        // throws ClassCastException at the cast, and no dirty bit is set, so no rebind follows.
        if (7 != i) {
            return false;
        }
        String width = (String) obj;
        return true;
    }
}

/*
 * Binds the wallet-picker layout. The first constructor maps the inflated view tree into an
 * 18-slot array through mapBindings and viewIndices, and the second passes those slots to the
 * AddWalletChooseBinding superclass as typed views. invalidateAll sets dirty bit 2 and requests a
 * rebind. executeBindings then reads and clears the flags under the object lock and, while bit 2
 * was set, loads five wallet icons with rounded corners. hasPendingBindings reports whether that
 * rebind is still owed.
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

public final class AddWalletChooseFragmentBinding extends AddWalletChooseBinding {
    /**
     * Maps each view id to its slot in the array mapBindings fills. Slots 0 to 6 are missing here
     * because they are found through layout tags rather than ids, and slot 0 is the root.
     */
    public static final SparseIntArray viewIndices = new SparseIntArray();
    /**
     * Pending-rebind bits: 2 requests the icon loads, and 0 means nothing is owed.
     */
    public long dirtyFlags;

    static {
        viewIndices.put(R.id.close, 7);
        viewIndices.put(R.id.llEvmChain, 8);
        viewIndices.put(R.id.rlMetaMask, 9);
        viewIndices.put(R.id.rlRainbow, 10);
        viewIndices.put(R.id.rlTrust, 11);
        viewIndices.put(R.id.icTrust, 12);
        viewIndices.put(R.id.rlImToken, 13);
        viewIndices.put(R.id.rlBitKeep, 14);
        viewIndices.put(R.id.rlWalletConnect, 15);
        viewIndices.put(R.id.icWalletConnect, 16);
        viewIndices.put(R.id.rlPhantom, 17);
    }

    public AddWalletChooseFragmentBinding(DataBindingComponent component, View view) {
        // 18 is the slot count, one past the highest index 17 in viewIndices, so a smaller count
        // would leave rlPhantom's index out of range.
        this(component, view, ViewDataBinding.mapBindings(component, view, 18, null, viewIndices));
    }

    public AddWalletChooseFragmentBinding(DataBindingComponent component, View view, Object[] objectArray) {
        // Each cast must match the type of the view found at that slot, or construction fails with
        // a ClassCastException. The arguments follow the superclass constructor's order, not the
        // slot numbers.
        super(component, view, (AppCompatImageView)objectArray[7], (FrameLayout)objectArray[0], (ImageView)objectArray[4], (ImageView)objectArray[3], (ImageView)objectArray[1], (ImageView)objectArray[5], (ImageView)objectArray[2], (LinearLayout)objectArray[8], (MaterialCardView)objectArray[14], (MaterialCardView)objectArray[13], (MaterialCardView)objectArray[9], (MaterialCardView)objectArray[17], (MaterialCardView)objectArray[10], (MaterialCardView)objectArray[11], (MaterialCardView)objectArray[15]);
        // -1 marks every bit dirty until invalidateAll narrows it to 2.
        this.dirtyFlags = -1L;
        // Clearing the tags on the tagged views removes the markers mapBindings used to locate
        // them.
        this.rootLayout.setTag(null);
        this.bitKeepView.setTag(null);
        this.imTokenView.setTag(null);
        this.metaMaskView.setTag(null);
        this.phantomView.setTag(null);
        this.rainbowView.setTag(null);
        // Slot 6 holds an included layout that may be null, so it is bound only when mapBindings
        // found it.
        Object included = objectArray[6];
        if (included != null) {
            ViewUtils.bind((View)included);
        }
        // setRootTag ties this binding to the root view before the first rebind is requested.
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long l;
        // The flags are snapshotted and cleared under the lock, so an invalidateAll that arrives
        // during the icon loads sets fresh bits instead of having them wiped.
        synchronized (this) {
            l = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if (((l & 2L) != 0L)) {
            ImageView imageView = this.bitKeepView;
            // Each icon is resolved through AppCompatResources with the view's own context and
            // drawn with a corner radius of 6.
            ImageBindingAdapter.loadDrawableWithRadius(imageView, androidx.appcompat.content.res.AppCompatResources.getDrawable(imageView.getContext(), R.drawable.pn_ic_bitkeep), 6);
            imageView = this.imTokenView;
            ImageBindingAdapter.loadDrawableWithRadius(imageView, androidx.appcompat.content.res.AppCompatResources.getDrawable(imageView.getContext(), R.drawable.pn_ic_imtoken), 6);
            imageView = this.metaMaskView;
            ImageBindingAdapter.loadDrawableWithRadius(imageView, androidx.appcompat.content.res.AppCompatResources.getDrawable(imageView.getContext(), R.drawable.pn_ic_metamask), 6);
            imageView = this.phantomView;
            ImageBindingAdapter.loadDrawableWithRadius(imageView, androidx.appcompat.content.res.AppCompatResources.getDrawable(imageView.getContext(), R.drawable.pn_ic_phantom), 6);
            imageView = this.rainbowView;
            ImageBindingAdapter.loadDrawableWithRadius(imageView, androidx.appcompat.content.res.AppCompatResources.getDrawable(imageView.getContext(), R.drawable.pn_ic_rainbow), 6);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 7 is known, and the return value tells the caller whether the id was
        // accepted.
        boolean isKnownVariable = 7 == variableId;
        if (isKnownVariable) {
            // variable 7 must be a String
            String value = (String) variable;
            variableId = 1;
        } else {
            variableId = 0;
        }
        return variableId != 0;
    }
}

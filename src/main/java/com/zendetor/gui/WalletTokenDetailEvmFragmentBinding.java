/*
 * Binds the EVM token detail layout and loads the token logo from the bound token rates.
 * setTokenRates stores the value, sets dirty bit 0x1, notifies property 21 and requests a rebind.
 * executeBindings then swaps out the flags under the lock, and when bit 0x1 or the full-rebind bit
 * 0x4 is set, passes the logo URI and token address to ImageBindingAdapter.loadChainOrTokenIcon.
 * The constructor maps 20 slots, keeps the logo view itself and hands fifteen other views to
 * TokenDetailBindingBase.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zendetor.api.infrastructure.db.result.TokenInfoJoinSplTokenRates;
import com.zendetor.api.infrastructure.db.table.TokenInfo;

public final class WalletTokenDetailEvmFragmentBinding extends TokenDetailBindingBase {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with all bits set; invalidateAll in the constructor resets it to 0x4.
     */
    public long mDirtyFlags = -1;
    /**
     * Slot 1 holds the logo. It is not passed to the superclass and is the only view
     * executeBindings touches.
     */
    public final ImageView ivTokenLogo;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 2);
        sViewsWithIds.put(R.id.collapsing_toolbar_layout, 3);
        sViewsWithIds.put(R.id.tokenAmount, 4);
        sViewsWithIds.put(R.id.tv_usd, 5);
        sViewsWithIds.put(R.id.btnSend, 6);
        sViewsWithIds.put(R.id.btnReceive, 7);
        sViewsWithIds.put(R.id.llBuy, 8);
        sViewsWithIds.put(R.id.btnBuy, 9);
        sViewsWithIds.put(R.id.llSwap, 10);
        sViewsWithIds.put(R.id.btnSwap, 11);
        sViewsWithIds.put(R.id.llBrigde, 12);
        sViewsWithIds.put(R.id.btnBridge, 13);
        sViewsWithIds.put(R.id.toolbar2, 14);
        sViewsWithIds.put(R.id.back, 15);
        sViewsWithIds.put(R.id.tvTitle, 16);
        sViewsWithIds.put(R.id.ivOpt, 17);
        sViewsWithIds.put(R.id.magicIndicator, 18);
        sViewsWithIds.put(R.id.viewPager, 19);
    }


    public WalletTokenDetailEvmFragmentBinding(@androidx.annotation.Nullable
    androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull
    android.view.View root) {
        // 20 slots: the root at 0, the logo at 1 and the ids at 2 through 19.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, com.zendetor.gui.WalletTokenDetailEvmFragmentBinding.sViewsWithIds));
    }
    public WalletTokenDetailEvmFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            ,(android.widget.ImageView) bindings[15]
            ,(androidx.appcompat.widget.AppCompatImageView) bindings[13]
            ,(androidx.appcompat.widget.AppCompatImageView) bindings[9]
            ,(androidx.appcompat.widget.AppCompatImageView) bindings[7]
            ,(androidx.appcompat.widget.AppCompatImageView) bindings[6]
            ,(androidx.appcompat.widget.AppCompatImageView) bindings[11]
            ,(androidx.appcompat.widget.AppCompatImageView) bindings[17]
            ,(android.widget.LinearLayout) bindings[12]
            ,(android.widget.LinearLayout) bindings[8]
            ,(android.widget.LinearLayout) bindings[10]
            ,(net.lucode.hackware.magicindicator.MagicIndicator) bindings[18]
            ,(androidx.appcompat.widget.AppCompatTextView) bindings[4]
            ,(android.widget.TextView) bindings[16]
            ,(androidx.appcompat.widget.AppCompatTextView) bindings[5]
            ,(androidx.viewpager.widget.ViewPager) bindings[19]
            );
        final android.widget.FrameLayout bindingRoot = (android.widget.FrameLayout) bindings[0];
        bindingRoot.setTag(null);
        final com.google.android.material.appbar.AppBarLayout appBarLayout = (com.google.android.material.appbar.AppBarLayout) bindings[2];
        final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbarLayout = (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3];
        final androidx.appcompat.widget.Toolbar toolbar2 = (androidx.appcompat.widget.Toolbar) bindings[14];
        this.ivTokenLogo = (ImageView) bindings[1];
        this.ivTokenLogo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full rebind, and 0x1 tracks token-rate changes.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    // Variable 21 is the token rates, 27 the records view model
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 21 goes through setTokenRates so that the dirty bit and the notification happen; id
        // 27 is accepted, but its view model is not kept.
        if (21 == variableId) {
            setTokenRates((TokenInfoJoinSplTokenRates) variable);
        }
        else if (27 == variableId) {
            final TokenRecordsViewModel tokenRecordsViewModel = (TokenRecordsViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public final void setTokenRates(@Nullable TokenInfoJoinSplTokenRates tokenRates) {
        this.tokenRates = tokenRates;
        synchronized(this) {
            // Bit 0x1 makes the next executeBindings reload the logo even without a full rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        // Schedules executeBindings instead of running it here.
        super.requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change arriving during the bind
            // sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass uses one value even if setTokenRates runs
        // meanwhile.
        TokenInfoJoinSplTokenRates callbackArg_0 = tokenRates;
        // 0x5 covers the token-rate bit 0x1 and the full-rebind bit 0x4. Example: right after
        // construction the flags are 0x4, and 0x4 & 0x5 = 0x4, so the logo loads; after
        // setTokenRates alone they are 0x1, which also passes.
        if ((dirtyFlags & 0x5L) != 0) {
            TokenInfo tokenInfo = null;
            String logoURI = null;
            String tokenAddress = null;
            // With no token rates, or rates without token info, the URI and address stay null, and
            // the adapter still receives both drawables.
            if (callbackArg_0 != null) {
                tokenInfo = callbackArg_0.getTokenInfo();
                logoURI = callbackArg_0.getLogoURI();
            }
            if (tokenInfo != null) {
                tokenAddress = tokenInfo.getAddress();
            }
                // Both drawables are resolved from the logo view's context on every pass.
                ImageBindingAdapter.loadChainOrTokenIcon(this.ivTokenLogo, logoURI,
                androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivTokenLogo.getContext(), R.drawable.pn_ic_placeholder_circle),
                Boolean.valueOf(true),
                androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivTokenLogo.getContext(), R.drawable.pn_ic_token_normal),
                tokenAddress, null);
        }
    }
    @Override
    public final void setViewModel() {
    }
}

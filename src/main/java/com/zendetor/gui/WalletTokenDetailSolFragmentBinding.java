/*
 * Binds the detail screen for one token. The header views, action buttons, toolbar, tab indicator
 * and pager go to the superclass, while this class drives the token icon in mboundView1 from
 * tokenRates. setTokenInfo stores the joined token and rate row, marks bit 1 dirty and requests a
 * rebind. executeBindings then reads the logo URI and the token address and passes them to the
 * shared icon loader. A full invalidate uses bit 4, and the view model id is accepted without
 * being stored.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zendetor.api.infrastructure.db.result.TokenInfoJoinSplTokenRates;
import com.zendetor.api.infrastructure.db.table.TokenInfo;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class WalletTokenDetailSolFragmentBinding extends PnFragmentWalletTokenDetailSolBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    /**
     * This is the only view whose content this class sets. Slot 1 has no id entry, so the view is
     * found through its tag.
     */
    public final ImageView mboundView1;
    static {
        sViewsWithIds = new SparseIntArray();
        // The ids fill slots 2 to 17, slot 0 is the root FrameLayout and slot 1 is the icon, for
        // 18 slots in all.
        sViewsWithIds.put(R.id.appBarLayout, 2);
        sViewsWithIds.put(R.id.collapsing_toolbar_layout, 3);
        sViewsWithIds.put(R.id.tokenAmount, 4);
        sViewsWithIds.put(R.id.tvUsd, 5);
        sViewsWithIds.put(R.id.btnSend, 6);
        sViewsWithIds.put(R.id.btnReceive, 7);
        sViewsWithIds.put(R.id.btnBuy, 8);
        sViewsWithIds.put(R.id.btnSwap, 9);
        sViewsWithIds.put(R.id.llBridge, 10);
        sViewsWithIds.put(R.id.btnBridge, 11);
        sViewsWithIds.put(R.id.toolbar2, 12);
        sViewsWithIds.put(R.id.back, 13);
        sViewsWithIds.put(R.id.tv_title, 14);
        sViewsWithIds.put(R.id.ivOpt, 15);
        sViewsWithIds.put(R.id.magic_indicator, 16);
        sViewsWithIds.put(R.id.viewPager, 17);
    }

    public WalletTokenDetailSolFragmentBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 18, null, sViewsWithIds));
    }

    public WalletTokenDetailSolFragmentBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (ImageView) objArr[13], (AppCompatImageView) objArr[11], (AppCompatImageView) objArr[8], (AppCompatImageView) objArr[7], (AppCompatImageView) objArr[6], (AppCompatImageView) objArr[9], (AppCompatImageView) objArr[15], (MagicIndicator) objArr[16], (AppCompatTextView) objArr[4], (TextView) objArr[14], (AppCompatTextView) objArr[5], (ViewPager) objArr[17]);
        this.mDirtyFlags = -1L;
        // Slots 2, 3, 10 and 12 are cast into locals and not kept.
        AppBarLayout appBarLayout = (AppBarLayout) objArr[2];
        CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) objArr[3];
        LinearLayout linearLayout = (LinearLayout) objArr[10];
        Toolbar toolbar = (Toolbar) objArr[12];
        ((FrameLayout) objArr[0]).setTag(null);
        ImageView imageView = (ImageView) objArr[1];
        this.mboundView1 = imageView;
        imageView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Does nothing in this class.
     */
    @Override
    public final void clearData() {
    }

    @Override
    public final void setTokenInfo(TokenInfoJoinSplTokenRates tokenInfoJoinSplTokenRates) {
        this.tokenRates = tokenInfoJoinSplTokenRates;
        synchronized (this) {
            // Bit 1 falls inside the executeBindings mask of 5, so a new row reloads the icon, and
            // property id 21 matches the id that setVariable routes here.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        TokenInfoJoinSplTokenRates tokenInfoJoinSplTokenRates = this.tokenRates;
        // Mask 5 covers bit 1 from setTokenInfo and bit 4 from invalidateAll. For example, flags
        // of 1 give 1 & 5 = 1 and the icon reloads, while flags of 0 skip the load.
        long j2 = j & 5;
        String str;
        String str2;
        if (j2 != 0) {
            TokenInfo tokenInfo;
            // A null row leaves both the logo URI and the address null, and a row without
            // TokenInfo leaves only the address null.
            if (tokenInfoJoinSplTokenRates != null) {
                tokenInfo = tokenInfoJoinSplTokenRates.getTokenInfo();
                str2 = tokenInfoJoinSplTokenRates.getLogoURI();
            } else {
                tokenInfo = null;
                str2 = null;
            }
            str = tokenInfo != null ? tokenInfo.getAddress() : null;
        } else {
            str2 = null;
            str = null;
        }
        if (j2 != 0) {
            // Both drawables are resolved from the icon view's context on every pass, with the
            // circle placeholder placed before the normal token drawable in the argument order.
            ImageBindingAdapter.loadChainOrTokenIcon(this.mboundView1, str2, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView1.getContext(), R.drawable.pn_ic_placeholder_circle), Boolean.TRUE, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView1.getContext(), R.drawable.pn_ic_token_normal), str, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            try {
                if (this.mDirtyFlags != 0) {
                    return true;
                }
                return false;
            } finally {
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the constructor's -1 with bit 4, so the first executeBindings runs the icon
            // load even before any token is set.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Id 21 goes to setTokenInfo, id 27 is cast to TokenRecordsViewModel and dropped, and any
        // other id is refused.
        if (21 == i) {
            setTokenInfo((TokenInfoJoinSplTokenRates) obj);
        } else {
            if (27 != i) {
                return false;
            }
            TokenRecordsViewModel tokenRecordsViewModel = (TokenRecordsViewModel) obj;
        }
        return true;
    }
}

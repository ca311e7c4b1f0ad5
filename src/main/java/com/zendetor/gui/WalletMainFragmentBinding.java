/*
 * Binds the wallet home screen, whose layout has no binding expressions. The two-argument
 * constructor lets mapBindings fill 31 slots: slot 0 is the root CoordinatorLayout, and slots 1 to
 * 30 come from viewIndices. The second constructor casts those slots to the view types that the
 * WalletHomeBindingBase constructor expects. invalidateAll sets a single dirty bit and requests a
 * rebind, and executeBindings only clears that bit, so hasPendingBindings is true from
 * construction until the first rebind runs.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class WalletMainFragmentBinding extends WalletHomeBindingBase {
    /**
     * Assigns slots 1 to 30, from the app bar to the view pager, and leaves slot 0 for the root.
     */
    public static final SparseIntArray viewIndices = new SparseIntArray();
    /**
     * Set to 1 by invalidateAll and back to 0 by executeBindings.
     */
    public long dirtyFlags;

    static {
        viewIndices.put(R.id.appBarLayout, 1);
        viewIndices.put(R.id.collapsing_toolbar_layout, 2);
        viewIndices.put(R.id.ivWalletIcon, 3);
        viewIndices.put(R.id.tvWalletName, 4);
        viewIndices.put(R.id.mcvAddress, 5);
        viewIndices.put(R.id.tvAddress, 6);
        viewIndices.put(R.id.tvBalance, 7);
        viewIndices.put(R.id.btnSend, 8);
        viewIndices.put(R.id.btnReceive, 9);
        viewIndices.put(R.id.llBuy, 10);
        viewIndices.put(R.id.btnBuy, 11);
        viewIndices.put(R.id.llSwap, 12);
        viewIndices.put(R.id.btnSwap, 13);
        viewIndices.put(R.id.llBrigde, 14);
        viewIndices.put(R.id.btnBridge, 15);
        viewIndices.put(R.id.toolbar, 16);
        viewIndices.put(R.id.back, 17);
        viewIndices.put(R.id.llChainChange, 18);
        viewIndices.put(R.id.ivIcon, 19);
        viewIndices.put(R.id.chainName, 20);
        viewIndices.put(R.id.ivChainArrow, 21);
        viewIndices.put(R.id.ivBrowser, 22);
        viewIndices.put(R.id.ivNft, 23);
        viewIndices.put(R.id.ivScan, 24);
        viewIndices.put(R.id.ivSetting, 25);
        viewIndices.put(R.id.flSettingDot, 26);
        viewIndices.put(R.id.ivSettingDot, 27);
        viewIndices.put(R.id.magicIndicator, 28);
        viewIndices.put(R.id.ivAddToken, 29);
        viewIndices.put(R.id.viewPager, 30);
    }

    public WalletMainFragmentBinding(DataBindingComponent component, View view) {
        // 31 covers slot 0 plus the thirty mapped ids, so a lower count would leave viewPager's
        // index 30 out of range.
        this(component, view, ViewDataBinding.mapBindings(component, view, 31, null, viewIndices));
    }

    public WalletMainFragmentBinding(DataBindingComponent component, View view, Object[] objectArray) {
        // The arguments follow the superclass parameter order rather than slot order: back (slot
        // 17) is second and the ViewPager (slot 30) is last. Each cast must match the type
        // inflated for that id, and llChainChange is a MaterialCardView while llBuy and llSwap are
        // LinearLayouts.
        super(component, view, (AppBarLayout)objectArray[1], (ImageView)objectArray[17], (AppCompatImageView)objectArray[15], (AppCompatImageView)objectArray[11], (AppCompatImageView)objectArray[9], (AppCompatImageView)objectArray[8], (AppCompatImageView)objectArray[13], (TextView)objectArray[20], (FrameLayout)objectArray[26], (AppCompatImageView)objectArray[29], (AppCompatImageView)objectArray[22], (AppCompatImageView)objectArray[21], (AppCompatImageView)objectArray[19], (AppCompatImageView)objectArray[24], (AppCompatImageView)objectArray[25], (ImageView)objectArray[27], (ImageView)objectArray[3], (LinearLayout)objectArray[14], (LinearLayout)objectArray[10], (MaterialCardView)objectArray[18], (LinearLayout)objectArray[12], (MagicIndicator)objectArray[28], (MaterialCardView)objectArray[5], (Toolbar)objectArray[16], (AppCompatTextView)objectArray[6], (AppCompatTextView)objectArray[7], (AppCompatTextView)objectArray[4], (ViewPager)objectArray[30]);
        // -1 marks everything dirty until invalidateAll replaces it.
        this.dirtyFlags = -1L;
        ((CoordinatorLayout)objectArray[0]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Nothing in this layout is bound to data, so a rebind only marks the binding clean.
        synchronized (this) {
            this.dirtyFlags = 0L;
            return;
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
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as accepted.
        return true;
    }
}

/*
 * Binds the EVM send screen by mapping forty-five view slots into the FragmentWalletEvmSendBinding
 * fields. Two of those views, the token icon and the USD text, are kept in step with three
 * variables. setTokenRates, setAddress and setUsdAmount each store a value, set one dirty bit
 * under the lock, notify the matching property id and request a rebind. executeBindings snapshots
 * and clears the bits and derives the token address from tokenRates. It then updates the icon or
 * the USD text only when their inputs changed.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.zendetor.api.infrastructure.db.result.TokenInfoJoinSplTokenRates;
import com.zendetor.api.infrastructure.db.table.TokenInfo;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class WalletEvmSendFragmentBinding extends FragmentWalletEvmSendBinding {

  /**
   * Maps layout view ids to bindings slots 4 to 44. Slots 0 to 3 (root, token icon, USD text,
   * included layout) are not listed here.
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    VIEW_IDS.put(R.id.toolbar, 4);
    VIEW_IDS.put(R.id.ivClose, 5);
    VIEW_IDS.put(R.id.tvTitle, 6);
    VIEW_IDS.put(R.id.rlToken, 7);
    VIEW_IDS.put(R.id.llTo, 8);
    VIEW_IDS.put(R.id.tvTo, 9);
    VIEW_IDS.put(R.id.didRecyclerView, 10);
    VIEW_IDS.put(R.id.mcvTo, 11);
    VIEW_IDS.put(R.id.iv_address_book, 12);
    VIEW_IDS.put(R.id.iv_scan, 13);
    VIEW_IDS.put(R.id.etAddress, 14);
    VIEW_IDS.put(R.id.tv_recent, 15);
    VIEW_IDS.put(R.id.tv_click_to_add, 16);
    VIEW_IDS.put(R.id.rlSendCoinMax, 17);
    VIEW_IDS.put(R.id.tvAmount, 18);
    VIEW_IDS.put(R.id.tvSendCoinMax, 19);
    VIEW_IDS.put(R.id.tvSubfixTokenName, 20);
    VIEW_IDS.put(R.id.mcvAmount, 21);
    VIEW_IDS.put(R.id.etSendAmount, 22);
    VIEW_IDS.put(R.id.sendCoinUsd, 23);
    VIEW_IDS.put(R.id.llFee, 24);
    VIEW_IDS.put(R.id.tvTxtFree, 25);
    VIEW_IDS.put(R.id.tvRefreshIn, 26);
    VIEW_IDS.put(R.id.clGasFee, 27);
    VIEW_IDS.put(R.id.cl1559support, 28);
    VIEW_IDS.put(R.id.tvEthFeeNormal, 29);
    VIEW_IDS.put(R.id.tvNormalFee, 30);
    VIEW_IDS.put(R.id.tvEthFeeMax, 31);
    VIEW_IDS.put(R.id.tvMaxFee, 32);
    VIEW_IDS.put(R.id.tvGasMode, 33);
    VIEW_IDS.put(R.id.maxTime, 34);
    VIEW_IDS.put(R.id.iv_forward, 35);
    VIEW_IDS.put(R.id.tv_total, 36);
    VIEW_IDS.put(R.id.tvTotalUsdMax, 37);
    VIEW_IDS.put(R.id.clGasFeeTotal, 38);
    VIEW_IDS.put(R.id.tv_total_amount, 39);
    VIEW_IDS.put(R.id.tv_total_amount_max, 40);
    VIEW_IDS.put(R.id.mcvSend, 41);
    VIEW_IDS.put(R.id.bottomLayout, 42);
    VIEW_IDS.put(R.id.btSend, 43);
    VIEW_IDS.put(R.id.lottieLoading, 44);
  }

  // dirty flags: 0x1 tokenRates, 0x2 address, 0x4 usdAmount, 0x8 full rebind
  public long mDirtyFlags = -1L;

  public WalletEvmSendFragmentBinding(DataBindingComponent bindingComponent, View root) {
    // The count 45 must cover the highest slot, 44 (lottieLoading), or the array would be too
    // short for the casts below.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 45, null, VIEW_IDS));
  }

  public WalletEvmSendFragmentBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (ConstraintLayout) bindings[27]
        , (ConstraintLayout) bindings[38]
        , (RecyclerView) bindings[10]
        , (EditText) bindings[14]
        , (EditText) bindings[22]
        , (AppCompatImageView) bindings[12]
        , (AppCompatImageView) bindings[5]
        , (AppCompatImageView) bindings[13]
        , (ImageView) bindings[1]
        , (LinearLayout) bindings[24]
        , (LinearLayout) bindings[8]
        , (LottieAnimationView) bindings[44]
        , (TextView) bindings[34]
        , (MaterialCardView) bindings[21]
        , (MaterialCardView) bindings[41]
        , (MaterialCardView) bindings[11]
        , (RelativeLayout) bindings[17]
        , (RelativeLayout) bindings[7]
        , (TextView) bindings[23]
        , (TextView) bindings[16]
        , (TextView) bindings[31]
        , (TextView) bindings[29]
        , (TextView) bindings[33]
        , (TextView) bindings[32]
        , (TextView) bindings[30]
        , (TextView) bindings[15]
        , (TextView) bindings[26]
        , (TextView) bindings[19]
        , (TextView) bindings[20]
        , (TextView) bindings[2]
        , (TextView) bindings[39]
        , (TextView) bindings[40]
        , (TextView) bindings[37]
        );
    this.tokenIcon.setTag(null);
    ((RelativeLayout) bindings[0]).setTag(null);
    // included layout, bound only when present
    Object includedView = bindings[3];
    if (includedView != null) {
        IncludedLayoutBinding.bind((View) includedView);
    }
    this.usdText.setTag(null);
    // Stores this binding on the root view so it can be retrieved from that view later.
    setRootTag(root);
    // invalidateAll sets only the full-rebind bit 0x8, which both masks in executeBindings
    // include, so the first pass sets both the icon and the USD text.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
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

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Ids 22, 13 and 23 match the property ids each setter notifies. Any other id returns false,
    // so the caller knows it was not handled.
    if (22 == variableId) {
      setTokenRates((TokenInfoJoinSplTokenRates) variable);
    }
    else if (13 == variableId) {
      setAddress((String) variable);
    }
    else if (23 == variableId) {
      setUsdAmount((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setTokenRates(TokenInfoJoinSplTokenRates tokenRates) {
    this.tokenRates = tokenRates;
    synchronized(this) {
        // The bit is set inside the lock so that a concurrent executeBindings, which reads and
        // zeroes the flags under the same lock, cannot lose it.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(22);
    super.requestRebind();
  }
  @Override
  public final void setAddress(String address) {
    this.address = address;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }
  @Override
  public final void setUsdAmount(String usdAmount) {
    this.usdAmount = usdAmount;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(23);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    TokenInfoJoinSplTokenRates tokenRates = this.tokenRates;
    String address = this.address;
    String usdAmount = this.usdAmount;
    String tokenAddress = null;

    // Mask 0xb covers full rebind, address and tokenRates. A change to usdAmount alone (0x4) skips
    // this block and the icon reload.
    if ((dirtyFlags & 0xbL) != 0) {
        TokenInfo tokenInfo = null;
        // tokenAddress stays null when tokenRates or its TokenInfo is missing, and the icon loader
        // then receives that null.
        if (tokenRates != null) {
            tokenInfo = tokenRates.getTokenInfo();
        }

        if (tokenInfo != null) {
            tokenAddress = tokenInfo.getAddress();
        }
    }
    if ((dirtyFlags & 0xbL) != 0) {
        ImageBindingAdapter.loadChainOrTokenIcon(this.tokenIcon, address, androidx.appcompat.content.res.AppCompatResources.getDrawable(tokenIcon.getContext(), R.drawable.pn_ic_placeholder_circle), true, androidx.appcompat.content.res.AppCompatResources.getDrawable(tokenIcon.getContext(), R.drawable.pn_ic_token_normal), tokenAddress, null);
    }
    // Mask 0xc covers full rebind or usdAmount, so setting only tokenRates or address leaves the
    // USD text untouched. Dirty 0x5, for example, updates both the icon (0x5 & 0xb = 0x1) and the
    // text (0x5 & 0xc = 0x4).
    if ((dirtyFlags & 0xcL) != 0) {
        TextViewBindingAdapter.setText(this.usdText, usdAmount);
    }
  }
}

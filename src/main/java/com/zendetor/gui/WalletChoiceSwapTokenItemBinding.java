/*
 * Binds one token row in a swap token chooser. The row shows a token icon, symbol and formatted
 * amount from a SplTokenJoinTokenInfoRate, and tapping it publishes that rate as the selection.
 * setRate and setTokenInfo store their value, set a dirty bit under the lock and request a rebind.
 * executeBindings takes and clears the bits, then refreshes only the views those bits touch.
 * Clicks reach onItemClick through the OnItemClickListener built in the constructor, which reads
 * the same mRate and mTokenInfo fields.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zendetor.api.infrastructure.db.result.SplTokenJoinTokenInfoRate;
import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.math.BigInteger;

public final class WalletChoiceSwapTokenItemBinding extends SwapTokenItemBinding implements OnItemClickListener.ItemClickCallback {

  // dirty flags: 0x1 rate, 0x4 tokenInfo, 0x10 full rebind
  public long mDirtyFlags = -1L;
  public final RelativeLayout mboundView0;
  public final TextView mboundView3;
  /**
   * Created once with callback id 1 and attached to the root only on a full rebind (bit 0x10).
   */
  public final OnItemClickListener mCallback5;

  public WalletChoiceSwapTokenItemBinding(DataBindingComponent bindingComponent,
      View root) {
    // Four slots are mapped: 0 is the root row, 1 the icon, 2 the symbol text and 3 the amount
    // text.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
  }

  public WalletChoiceSwapTokenItemBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        );
    this.iconView.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.textView.setTag(null);
    setRootTag(root);
    mCallback5 = new OnItemClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x10L;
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
    // Ids 18 and 10 are accepted, but their values are dropped and mark nothing dirty. Only ids 21
    // and 27 are stored.
    if (21 == variableId) {
      setRate((SplTokenJoinTokenInfoRate) variable);
    }
    else if (18 == variableId) {
      Integer index = (Integer) variable;
    }
    else if (27 == variableId) {
      setTokenInfo((TokenRateViewModel) variable);
    }
    else if (10 == variableId) {
      Boolean isOwn = (Boolean) variable;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setRate(SplTokenJoinTokenInfoRate rate) {
    this.mRate = rate;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }
  @Override
  public final void setTokenInfo(TokenRateViewModel tokenInfo) {
    this.mTokenInfo = tokenInfo;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(27);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    SplTokenJoinTokenInfoRate rate = this.mRate;
    double amount = 0;
    String logoIcon = null;
    int decimal = 0;
    TokenRateViewModel tokenInfo = this.mTokenInfo;
    String address = null;
    long chainId = 0L;

    // 0x15 combines the rate, tokenInfo and full-rebind bits, so the icon reloads after any of
    // them. Setting only tokenInfo (dirty 0x4) reloads the icon with its chainId but leaves the
    // amount and symbol alone.
    if ((dirtyFlags & 0x15L) != 0) {
        if (rate != null) {
            logoIcon = rate.getLogoURI();
            address = rate.getAddress();
        }
        chainId = tokenInfo != null ? tokenInfo.chainId : 0L;

        // Decimals and amount are needed only by the text update below, which runs under the
        // narrower 0x11 mask.
        if ((dirtyFlags & 0x11L) != 0 && rate != null) {
            decimal = rate.getDecimals();
            amount = rate.getAmount();
        }
    }
    if ((dirtyFlags & 0x15L) != 0) {
            ImageBindingAdapter.loadChainOrTokenIcon(this.iconView, logoIcon, androidx.appcompat.content.res.AppCompatResources.getDrawable(iconView.getContext(), R.drawable.pn_ic_placeholder_circle), true, androidx.appcompat.content.res.AppCompatResources.getDrawable(iconView.getContext(), R.drawable.pn_ic_token_normal), address, chainId);
    }
    if ((dirtyFlags & 0x10L) != 0) {
        this.mboundView0.setOnClickListener(mCallback5);
    }
    if ((dirtyFlags & 0x11L) != 0) {
        try {
            // The double amount is truncated toward zero before formatting; for example, 1234.9
            // becomes 1234. A formatting failure is logged and leaves the previous amount text in
            // place.
            BigInteger amountBigInteger = BigDecimal.valueOf(amount).toBigInteger();
            this.mboundView3.setText(TokenBalanceFormatter.formatAmount(amountBigInteger, decimal, "", "", decimal));
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.textView.setText(rate.getSymbol());
    }
  }

  @Override
  public final void onReset() {}

  @Override
  public final void onItemClick(int sourceId) {
    // The fields are read at click time, so the selection is whichever rate was last bound.
    SplTokenJoinTokenInfoRate rate = mRate;
    TokenRateViewModel tokenInfo = mTokenInfo;

    // With no tokenInfo bound, the click does nothing.
    if (tokenInfo != null) {
        // a null token is rejected before it is selected
        Intrinsics.checkNotNullParameter(rate, "token");
        tokenInfo.splTokenRates.setValue(rate);
    }
  }
}

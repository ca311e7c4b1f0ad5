/*
 * Binds one row of a token picker: an icon, a name and an amount drawn from the tokenRates
 * variable (id 21), plus a click on the root. A tap passes the current rates row to the tokenItem
 * view model (id 27) by setting its tokenRates LiveData. executeBindings redraws the icon, amount
 * and name when the rates bit or the full-rebind bit is set, and attaches the click listener only
 * on a full rebind.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zendetor.api.infrastructure.db.result.TokenInfoJoinSplTokenRates;
import com.zendetor.api.infrastructure.db.table.TokenInfo;
import androidx.appcompat.content.res.AppCompatResources;
import kotlin.jvm.internal.Intrinsics;

public final class WalletChoiceTokenItemBinding extends WalletChoiceTokenBinding implements BindingClickListener.Listener {
    // 0x1 = token rates, 0x4 = token item, 0x10 = full rebind
    public long mDirtyFlags;
    /**
     * Root row view at slot 0; it receives the click listener.
     */
    public final RelativeLayout rootLayout;
    /**
     * Amount text at slot 3.
     */
    public final TextView amountView;
    /**
     * Routes taps on the root back to onItemClick; it is created with id 1.
     */
    public final BindingClickListener clickListener;

    public WalletChoiceTokenItemBinding(DataBindingComponent dataBindingComponent, View root) {
        // Four slots and no id table, so every view is found through its binding tag.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 4, null, null));
    }

    public WalletChoiceTokenItemBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // The superclass receives the icon (slot 1) and the name text (slot 2).
        super(dataBindingComponent, root, (ImageView) bindings[1], (TextView) bindings[2]);
        this.mDirtyFlags = -1L;
        this.tokenIcon.setTag(null);
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        this.rootLayout = relativeLayout;
        relativeLayout.setTag(null);
        TextView textView = (TextView) bindings[3];
        this.amountView = textView;
        textView.setTag(null);
        this.tokenName.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so that the first full rebind can attach it.
        this.clickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setOptionalVariables() {
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 21 and 27 go to the setters; any id not listed returns false.
        if (21 == variableId) {
            setTokenRates((TokenInfoJoinSplTokenRates) variable);
        } else if (18 == variableId) {
            Integer value = (Integer) variable;
        } else if (27 == variableId) {
            setTokenItem((TokenRateViewModel) variable);
        } else if (10 != variableId) {
            return false;
        } else {
            Boolean flag = (Boolean) variable;
        }
        return true;
    }

    @Override
    public void setTokenRates(TokenInfoJoinSplTokenRates tokenRates) {
        // The field is stored before the bit is set, so the pass that sees bit 1 reads the new
        // row.
        this.mTokenRates = tokenRates;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setTokenItem(TokenRateViewModel tokenItem) {
        this.mTokenItem = tokenItem;
        synchronized (this) {
            // Bit 4 lies outside mask 17 in executeBindings, so setting the item redraws nothing;
            // the item is read only when the row is tapped.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    /**
     * Reads both fields at tap time. Without an item the tap does nothing; otherwise the rates row
     * is pushed into the item's LiveData, and the check throws if that row is null.
     */
    @Override
    public void onItemClick(int position) {
        TokenInfoJoinSplTokenRates tokenRates = this.mTokenRates;
        TokenRateViewModel tokenItem = this.mTokenItem;
        if ((tokenItem != null ? 1 : 0) != 0) {
            tokenItem.getClass();
            Intrinsics.checkNotNullParameter(tokenRates, "token");
            tokenItem.tokenRates.setValue(tokenRates);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TokenInfoJoinSplTokenRates tokenInfoJoinSplTokenRates = this.mTokenRates;
        int decimals = 0;
        // 17 = 1 | 16. Flags 1 give 1, so the row redraws. Flags 4 give 0, so nothing redraws.
        // Flags 16 give 16, so the row redraws and the listener is attached.
        long tokenDirty = 17 & dirtyFlags;
        String address = null;
        String logoUri;
        if (tokenDirty != 0) {
            TokenInfo tokenInfo;
            if (tokenInfoJoinSplTokenRates != null) {
                logoUri = tokenInfoJoinSplTokenRates.getLogoURI();
                tokenInfo = tokenInfoJoinSplTokenRates.getTokenInfo();
            } else {
                logoUri = null;
                tokenInfo = null;
            }
            if (tokenInfo != null) {
                address = tokenInfo.getAddress();
                // Decimals stays 0 when the row has no token info.
                decimals = tokenInfo.getDecimals();
            }
        } else {
            logoUri = null;
            address = null;
        }
        if (tokenDirty != 0) {
            // The logo URI and token address go to the shared icon adapter together with the
            // placeholder-circle drawable and the normal-token drawable.
            ImageBindingAdapter.loadChainOrTokenIcon(this.tokenIcon, logoUri, AppCompatResources.getDrawable(this.tokenIcon.getContext(), R.drawable.pn_ic_placeholder_circle), Boolean.TRUE, AppCompatResources.getDrawable(this.tokenIcon.getContext(), R.drawable.pn_ic_token_normal), address, null);
            TextView amountView = this.amountView;
            int i = RateFormatKt.PLAIN_MODE;
            Intrinsics.checkNotNullParameter(amountView, "textview");
            // The rates row must be non-null from here on.
            Intrinsics.checkNotNullParameter(tokenInfoJoinSplTokenRates, "tokenJoin");
            // A formatting failure is logged and clears the amount text, so one bad token cannot
            // break the list.
            try {
                // The suffix is empty here, so only the formatted balance is shown, without a
                // symbol.
                amountView.setText(TokenBalanceFormatter.formatTokenBalance(tokenInfoJoinSplTokenRates, "", decimals));
            } catch (Exception e) {
                e.printStackTrace();
                amountView.setText("");
            }
            // The name view is filled from the same rates row.
            TokenTextBindings.bindTokenSymbol(this.tokenName, tokenInfoJoinSplTokenRates);
        }
        if ((16 & dirtyFlags) != 0) {
            // The listener never changes, so it is attached only on a full rebind.
            this.rootLayout.setOnClickListener(this.clickListener);
        }
    }
}
